/*
 * Dagger factory that builds a VpnSplitTunnelStore from a Context taken from an injected provider;
 * unlike the dependency-free factories, create() makes a new factory on each call.
 */
package com.welranex.network.vpn;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VpnSplitTunnelStore_Factory implements Factory<VpnSplitTunnelStore> {
  private final Provider<Context> contextProvider;

  private VpnSplitTunnelStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VpnSplitTunnelStore get() {
    // The Context is fetched from the provider on each get(), so each store receives whatever the
    // provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static VpnSplitTunnelStore_Factory create(Provider<Context> contextProvider) {
    return new VpnSplitTunnelStore_Factory(contextProvider);
  }

  public static VpnSplitTunnelStore newInstance(Context context) {
    return new VpnSplitTunnelStore(context);
  }
}
