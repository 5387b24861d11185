/*
 * Callback interface that takes a BlockActionWindow handle through blockActionWindowChanged.
 */
package com.welranex.sdk;

public interface BlockActionWindowChangeListener {
    void blockActionWindowChanged(BlockActionWindow blockActionWindow);
}
