package com.welranex.sdk;

/**
 * Notified with the BlockStats when the counts change.
 */
public interface BlockStatsChangeListener {
    void blockStatsChanged(BlockStats blockStats);
}
