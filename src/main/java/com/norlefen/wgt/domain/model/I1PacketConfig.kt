package com.norlefen.wgt.domain.model

/**
 * I1 (and I2) special junk presets of an AmneziaWG interface, as tag text. A value holding
 * "|||I2|||" is I1 and I2 joined by that separator; an empty value sets none.
 */
enum class I1PacketConfig(val displayName: String, val i1Value: String) {
    I1_NONE("No I1", ""),
    I1_1("I1: 64 random bytes", "<r 64>"),
    I1_2("I1: 128 random bytes", "<r 128>"),
    I1_3("I1: timestamp + 64 random bytes", "<t><r 64>"),
    /**
     * This is the only two-part preset. Writing i1Value as a single I1 line would carry the
     * separator into the config.
     */
    I1_4("I1 + I2: 64 / 128 random bytes", "<r 64>|||I2|||<r 128>"),
}
