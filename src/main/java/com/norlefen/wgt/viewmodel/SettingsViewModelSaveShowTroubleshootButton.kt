/*
 * Writes the given Boolean through dataStoreManager under the showTroubleshootButton key,
 * replacing the stored value.
 */
package com.norlefen.wgt.viewmodel

import com.norlefen.wgt.data.DataStoreManager

internal suspend fun SettingsViewModel.saveShowTroubleshootButton(value: Boolean) {
    dataStoreManager.saveToDataStore(DataStoreManager.showTroubleshootButton, value)
}
