/*
 * Dagger factory whose get() yields a new NetworkSpaceManagerProvider each time, while create()
 * always returns the same factory.
 */
package com.welranex.network;

import dagger.internal.Factory;

public final class NetworkSpaceManagerProvider_Factory implements Factory<NetworkSpaceManagerProvider> {
  @Override
  public NetworkSpaceManagerProvider get() {
    return newInstance();
  }

  public static NetworkSpaceManagerProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkSpaceManagerProvider newInstance() {
    return new NetworkSpaceManagerProvider();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization builds this instance once, on the first create() call, even if that
     * first call comes from several threads at once.
     */
    static final NetworkSpaceManagerProvider_Factory INSTANCE = new NetworkSpaceManagerProvider_Factory();
  }
}
