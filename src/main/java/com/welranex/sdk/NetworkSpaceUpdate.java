/*
 * Callback interface whose update method receives NetworkSpaceValues to act on.
 */
package com.welranex.sdk;

public interface NetworkSpaceUpdate {
  public void update(NetworkSpaceValues networkSpace);

}
