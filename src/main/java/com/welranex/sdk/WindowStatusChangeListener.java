/*
 * Callback interface whose single method is handed a WindowStatus.
 */
package com.welranex.sdk;

public interface WindowStatusChangeListener {
    void windowStatusChanged(WindowStatus status);
}
