/*
 * Shows one donation address as a tappable row whose name, address text and icon all come from
 * resource ids on Address. Tapping the row switches the address between one ellipsized line and
 * the full wrapped text. The trailing copy button hands the resolved address string to the
 * caller's onClick.
 */
package com.norlefen.wgt.ui.screens.support.donate.crypto.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.screens.support.donate.crypto.Address

@Composable
fun AddressItem(
    address: Address, onClick: (String) -> Unit
) {
    val context = LocalContext.current
    // The address is resolved once into a local, so the text on screen and the string passed to
    // onClick from the button are the same value.
    val addressText = context.getString(address.address)
    // The flag starts collapsed, and rememberSaveable keeps it in saved instance state, so it
    // survives configuration changes.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // A tap on the row body only toggles expansion, while the trailing IconButton handles its own
    // clicks and calls onClick with addressText.
    SurfaceRow(
        title = stringResource(address.name),
        description = {
            Text(
                text = addressText,
                modifier = Modifier.animateContentSize(),
                overflow = if (expanded) TextOverflow.Clip else TextOverflow.Ellipsis,
                maxLines = if (expanded) Int.MAX_VALUE else 1,
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.colorScheme.outline
                ),
            )
        },
        onClick = { expanded = !expanded },
        leading = {
            Image(painterResource(address.icon), null, modifier = Modifier.size(24.dp))
        },
        trailing = {
            IconButton(onClick = { onClick(addressText) }) {
                Icon(imageVector = Icons.Outlined.ContentCopy, contentDescription = null)
            }
        },
    )
}
