/*
 * Callback receiving a NetworkCheckResult paired with an Exception argument.
 */
package com.welranex.sdk;

public interface NetworkCheckCallback  {
    void result(NetworkCheckResult result, Exception err);
}
