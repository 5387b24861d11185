/*
 * Shows every entry of Address.allAddresses as an AddressItem inside a single vertically scrolling
 * column. Each item gets a callback that copies whatever address it is given to the clipboard
 * through one shared helper.
 */
package com.norlefen.wgt.ui.screens.support.donate.crypto

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norlefen.wgt.ui.common.functions.rememberClipboardHelper
import com.norlefen.wgt.ui.screens.support.donate.crypto.components.AddressItem

@Composable
fun AddressesScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One helper is created for the whole list and captured by the lambda of every item.
        val clipboardHelper = rememberClipboardHelper()

        // Each item is composed up front because the column scrolls as a whole instead of
        // composing its children lazily.
        Address.allAddresses.forEach { element ->
            AddressItem(element) { address -> clipboardHelper.copy(address) }
        }
    }
}
