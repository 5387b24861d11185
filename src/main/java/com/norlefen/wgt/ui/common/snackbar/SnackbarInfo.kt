/*
 * Carries a snackbar's styled message, its type, its duration in milliseconds, and an id that
 * defaults to the creation time in milliseconds.
 */
package com.norlefen.wgt.ui.common.snackbar

import androidx.compose.ui.text.AnnotatedString

data class SnackbarInfo(
    val message: AnnotatedString,
    val type: SnackbarType = SnackbarType.INFO,
    val durationMs: Long = 4000L,
    val id: String = System.currentTimeMillis().toString()
)
