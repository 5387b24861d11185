/*
 * Single-method interface that receives a NetworkCreateResult together with an Exception.
 */
package com.welranex.sdk;

public interface NetworkCreateCallback {
  public void result(NetworkCreateResult result, Exception err);

}
