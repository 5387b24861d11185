/*
 * Lets the user choose Amnezia or WireGuard export, then a destination file, and passes both to
 * onExport. The chosen type is held in state because the file picker's result arrives later, in a
 * separate callback.
 */
package com.norlefen.wgt.ui.screens.tunnels.components

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlefen.wgt.R
import com.norlefen.wgt.viewmodel.ConfigType

/** Export format choice, then the file to write the zip to. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExportTunnelsBottomSheet(onExport: (ConfigType, Uri?) -> Unit, onDismiss: () -> Unit) {
    // Defaults to Amnezia, and each click overwrites it before the picker opens.
    var type by remember { mutableStateOf(ConfigType.AMNEZIA) }
    // The callback reads the type when the result arrives. A cancelled picker passes a null Uri,
    // which onExport receives as is.
    val createFile =
        rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/zip")) { uri ->
            onExport(type, uri)
        }
    // The sheet is not closed here; closing it is left to onDismiss and the caller.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.padding(bottom = 24.dp)) {
            for ((label, choice) in
                listOf(R.string.export_tunnels_amnezia to ConfigType.AMNEZIA, R.string.export_tunnels_wireguard to ConfigType.WG)) {
                Text(
                    text = stringResource(label),
                    modifier =
                        Modifier.fillMaxWidth().clickable {
                            type = choice
                            // Suggests "tunnels.zip" as the file name, which the user may change.
                            createFile.launch("tunnels.zip")
                        }.padding(16.dp),
                )
            }
        }
    }
}
