package com.norlefen.wgt.ui.screens.tunnels.splittunnel.state

/** Which apps a tunnel carries: all of them, only the listed ones, or all but the listed ones. */
enum class SplitOption {
    /**
     * Declaration order is the chip order in SplitOptionSelector.
     */
    ALL,
    INCLUDE,
    EXCLUDE,
}
