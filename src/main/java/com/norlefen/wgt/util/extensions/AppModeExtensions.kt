/*
 * Gives each AppMode its outlined icon, its title from string resources, and an optional
 * description line. Each when is exhaustive, so a new AppMode value must be added to all of them
 * before the code compiles.
 */
package com.norlefen.wgt.util.extensions

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Memory
import androidx.compose.material.icons.outlined.Public
import androidx.compose.material.icons.outlined.VpnKey
import androidx.compose.ui.graphics.vector.ImageVector
import com.norlefen.wgt.R
import com.norlefen.wgt.data.model.AppMode

fun AppMode.asIcon(): ImageVector =
    when (this) {
        AppMode.VPN -> Icons.Outlined.VpnKey
        AppMode.PROXY -> Icons.Outlined.Public
        AppMode.KERNEL -> Icons.Outlined.Memory
    }

/**
 * The title is also used inside the kernel mode's description.
 */
fun AppMode.asTitleString(context: Context): String =
    context.getString(
        when (this) {
            AppMode.VPN -> R.string.vpn
            AppMode.PROXY -> R.string.proxy
            AppMode.KERNEL -> R.string.kernel
        }
    )

/** A line under the mode's title: kernel mode runs the kernel module, which needs root. */
fun AppMode.description(context: Context): String? =
    if (this == AppMode.KERNEL) context.getString(R.string.root_required_template, asTitleString(context)) else null
