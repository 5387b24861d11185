/*
 * Dagger factory for DeviceManager with no dependencies: get() and newInstance() each construct a
 * new object, and create() returns one shared factory.
 */
package com.welranex.network;

import dagger.internal.Factory;

public final class DeviceManager_Factory implements Factory<DeviceManager> {
  @Override
  public DeviceManager get() {
    return newInstance();
  }

  public static DeviceManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceManager newInstance() {
    return new DeviceManager();
  }

  private static final class InstanceHolder {
    static final DeviceManager_Factory INSTANCE = new DeviceManager_Factory();
  }
}
