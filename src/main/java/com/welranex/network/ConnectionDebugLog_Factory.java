/*
 * Dagger factory with no dependencies: every get() builds a new ConnectionDebugLog, while create()
 * returns one shared factory held in a nested holder class.
 */
package com.welranex.network;

import dagger.internal.Factory;

public final class ConnectionDebugLog_Factory implements Factory<ConnectionDebugLog> {
  @Override
  public ConnectionDebugLog get() {
    return newInstance();
  }

  public static ConnectionDebugLog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionDebugLog newInstance() {
    return new ConnectionDebugLog();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization creates this single factory lazily, on the first create() call.
     */
    static final ConnectionDebugLog_Factory INSTANCE = new ConnectionDebugLog_Factory();
  }
}
