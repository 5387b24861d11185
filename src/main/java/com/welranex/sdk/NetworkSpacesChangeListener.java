package com.welranex.sdk;

/**
 * Called from the Go side when the state changes.
 */
public interface NetworkSpacesChangeListener {
    /**
     * No payload is passed, so the current spaces must be fetched separately.
     */
    void networkSpacesChanged();
}
