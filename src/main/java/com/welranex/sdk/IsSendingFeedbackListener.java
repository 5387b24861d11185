package com.welranex.sdk;

/**
 * Called from the Go side when the state changes.
 */
public interface IsSendingFeedbackListener {
    /**
     * sending carries the state after the change.
     */
    void stateChanged(boolean sending);
}
