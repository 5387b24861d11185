/*
 * Wraps the Material 3 Switch with colors taken from the current theme's color scheme and the
 * project's disabled color, passing checked, enabled and modifier through unchanged. It holds no
 * state of its own, so the caller must update checked for the switch to change.
 */
package com.norlefen.wgt.ui.common.button

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norlefen.wgt.ui.theme.disabled

@Composable
fun ThemedSwitch(
    checked: Boolean,
    onClick: (Boolean) -> Unit,
    enabled: Boolean = true,
    modifier: Modifier = Modifier
) {
    // Entries given as Color.Unspecified keep the values from SwitchDefaults.colors(), because
    // copy falls back to the original color for unspecified arguments. When unchecked, the thumb
    // and border are outline on a surface track.
    val themeColors = SwitchDefaults.colors().copy(
        checkedThumbColor = MaterialTheme.colorScheme.surface,
        checkedTrackColor = Color.Unspecified,
        checkedBorderColor = Color.Unspecified,
        checkedIconColor = MaterialTheme.colorScheme.surface,

        uncheckedThumbColor = MaterialTheme.colorScheme.outline,
        uncheckedTrackColor = MaterialTheme.colorScheme.surface,
        uncheckedBorderColor = MaterialTheme.colorScheme.outline,
        uncheckedIconColor = MaterialTheme.colorScheme.outline,

        disabledCheckedThumbColor = Color.Unspecified,
        disabledCheckedTrackColor = Color.Unspecified,
        disabledCheckedBorderColor = Color.Unspecified,
        disabledCheckedIconColor = Color.Unspecified,

        disabledUncheckedThumbColor = disabled,
        disabledUncheckedTrackColor = Color.Unspecified,
        disabledUncheckedBorderColor = disabled,
        disabledUncheckedIconColor = disabled
    )
    // onClick receives the requested new value, not the current one: with checked false, a tap
    // calls onClick(true).
    Switch(checked = checked,
        onCheckedChange = { onClick(it) },
        modifier = modifier,
        enabled = enabled,
        colors = themeColors
    )
}
