/*
 * Single-method callback that receives a RefreshJwtResult together with an Exception.
 */
package com.welranex.sdk;

public interface RefreshJwtCallback {
    void result(RefreshJwtResult p0, Exception p1);
}
