package com.welranex.sdk;

/**
 * Called from the Go side once the io loop has finished.
 */
public interface IoLoopDoneCallback {
    /**
     * Carries no status or error, only the fact that the loop ended.
     */
    void ioLoopDone();
}
