package com.welranex.sdk;

/**
 * Receives the outcome of a commit as a single flag.
 */
public interface CommitCallback {
    void complete(boolean success);
}
