/*
 * Shows a bottom sheet listing the app modes as selectable options, with the current mode marked.
 * Each option's icon, title and description come from AppMode extension functions, and picking an
 * option closes the sheet, then reports that mode to the caller.
 */
package com.norlefen.wgt.ui.screens.settings.proxy.compoents

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.norlefen.wgt.data.model.AppMode
import com.norlefen.wgt.ui.LocalIsAndroidTV
import com.norlefen.wgt.ui.common.sheet.CustomBottomSheet
import com.norlefen.wgt.ui.common.sheet.SheetOption
import com.norlefen.wgt.util.extensions.asIcon
import com.norlefen.wgt.util.extensions.asTitleString
import com.norlefen.wgt.util.extensions.description

/**
 * If appMode is KERNEL on Android TV, it is filtered out of the list, so no option shows as
 * selected.
 */
@Composable
fun AppModeBottomSheet(
    onAppModeChange: (AppMode) -> Unit,
    appMode: AppMode,
    onDismiss: () -> Unit
) {
    // Needed to resolve each option's title and description strings.
    val context = LocalContext.current
    val isAndroidTV = LocalIsAndroidTV.current
    // Kernel mode is not offered on Android TV
    val appModes =
        AppMode.values().filter { it != AppMode.KERNEL || !isAndroidTV }
    // Options keep AppMode declaration order. A click calls onDismiss before onAppModeChange,
    // while a plain dismissal reports no mode.
    CustomBottomSheet(
        options = appModes.map { tag ->
            SheetOption(
                icon = tag.asIcon(),
                text = tag.asTitleString(context),
                onClick = {
                    onDismiss()
                    onAppModeChange(tag)
                },
                selected = appMode == tag,
                description = tag.description(context)
            )
        },
        onDismiss = {
            onDismiss()
        }
    )
}
