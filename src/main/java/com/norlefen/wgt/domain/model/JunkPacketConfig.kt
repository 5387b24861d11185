package com.norlefen.wgt.domain.model

/** Junk packet presets of an AmneziaWG interface: Jc (count), Jmin and Jmax (sizes in bytes). */
enum class JunkPacketConfig(val displayName: String, val jc: Int, val jmin: Int, val jmax: Int) {
    /**
     * Both presets keep jmin below jmax.
     */
    CONFIG_1("Jc 4, Jmin 40, Jmax 70", 4, 40, 70),
    CONFIG_2("Jc 5, Jmin 100, Jmax 200", 5, 100, 200),
}
