/*
 * Callback that receives a NetworkBlockLocationResult and an Exception together in a single result
 * call.
 */
package com.welranex.sdk;

public interface NetworkBlockLocationCallback {
  public void result(com.welranex.sdk.NetworkBlockLocationResult networkBlockLocationResult, Exception err);
}
