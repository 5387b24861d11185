package com.norlefen.wgt.domain.model

/** An app installed on the device, as the split-tunnel app list shows it. */
data class InstalledPackage(val packageName: String, val label: String)
