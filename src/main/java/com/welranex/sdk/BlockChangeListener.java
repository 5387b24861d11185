/*
 * Callback interface that takes a single boolean through blockChanged and receives no object
 * handle.
 */
package com.welranex.sdk;

public interface BlockChangeListener {
    void blockChanged(boolean block);
}
