/*
 * Callback handed a VerifySeekerNftHolderResult together with an Exception.
 */
package com.welranex.sdk;

public interface VerifySeekerNftHolderCallback {
    void result(VerifySeekerNftHolderResult result, Exception error);
}
