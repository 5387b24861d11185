/*
 * Lowercases text with the current locale's rules, not a fixed locale.
 */
package com.norlefen.wgt.ui.common.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.intl.Locale

@Composable
fun lowercaseLabel(text: String) = text.lowercase(Locale.current.platformLocale)
