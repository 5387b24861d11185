package com.norlefen.wgt.ui.state

import org.amnezia.awg.config.Interface

/** The [Interface] values that screens and sync code read and edit as plain text / sets. */
data class InterfaceProxy(
    val includedApplications: Set<String> = emptySet(),
    val excludedApplications: Set<String> = emptySet(),
    val i1: String = "",
    val i2: String = "",
) {
    companion object {
        fun from(i: Interface) = InterfaceProxy(
            includedApplications = i.includedApplications,
            excludedApplications = i.excludedApplications,
            i1 = i.specialJunkI1.orElse(""),
            i2 = i.specialJunkI2.orElse(""),
        )
    }
}
