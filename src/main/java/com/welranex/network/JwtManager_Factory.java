/*
 * Dependency-free Dagger factory: every get() returns a fresh JwtManager, and create() hands out a
 * single factory instance from the holder class.
 */
package com.welranex.network;

import dagger.internal.Factory;

public final class JwtManager_Factory implements Factory<JwtManager> {
  @Override
  public JwtManager get() {
    return newInstance();
  }

  public static JwtManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JwtManager newInstance() {
    return new JwtManager();
  }

  private static final class InstanceHolder {
    static final JwtManager_Factory INSTANCE = new JwtManager_Factory();
  }
}
