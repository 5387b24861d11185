/*
 * Single-method interface receiving a NetworkDeleteResult together with an Exception.
 */
package com.welranex.sdk;

public interface NetworkDeleteCallback {
  public void result(NetworkDeleteResult result, Exception err);

}
