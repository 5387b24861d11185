package com.welranex.sdk;

/**
 * Called from the Go side when the state changes.
 */
public interface ProvidePausedChangeListener {
    /**
     * providePaused is the paused state after the change, separate from provideEnabled.
     */
    void providePausedChanged(boolean providePaused);
}
