/*
 * Holds one string setting's key, title resource, initial text and optional editing constraints.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings.portaldpi

internal data class StrEdit(
    val key: String,
    val titleRes: Int,
    val initial: String,
    val multiline: Boolean = false,
    val intRange: IntRange? = null,
    val singleChar: Boolean = false,
)
