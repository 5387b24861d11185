package com.norlefen.wgt.ui.screens.support.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norlefen.wgt.R

/** Why the app asks to install packages: the update it downloads is installed by the system installer. */
@Composable
fun InstallPermissionMessage() {
    // Only explains; it neither checks nor requests the install permission.
    Text(stringResource(R.string.install_updated_permission))
}
