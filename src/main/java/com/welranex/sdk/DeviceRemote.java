/*
 * Exposes a device object that lives in native Go code, reached through the go.Seq bridge, to Java
 * callers as the Device, Sub and ViewControllerManager interfaces. The Java side holds only an
 * integer reference. Apart from incRefnum, hashCode, equals and toString, each public method is
 * native and runs against the object that reference names. A caller either builds a new device
 * from a network space, a JWT string and an instance Id, or adopts an existing handle through the
 * package-private constructor. Listener methods hand callbacks across the bridge and return Sub
 * values, and the open*ViewController methods return controllers that closeViewController accepts
 * back.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

/**
 * Final, so no subclass can override the native methods or the handle bookkeeping; the class keeps
 * no state of its own beyond the reference.
 */
public final class DeviceRemote implements Seq.Proxy, Device, Sub, ViewControllerManager {
    static { Sdk.touch(); }
    
    /**
     * Handle of the Go object this proxy stands for; it is set once in a constructor and never
     * changed, so every native call on this instance targets the same object.
     */
    private final int refnum;
    
    /**
     * Raises the Go-side count for this handle through Seq.incGoRef and only then returns it, so
     * whoever receives the number holds its own reference to the Go object.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Creates a new Go device through the static native factory, then registers this proxy with
     * Seq.trackGoRef so the Go reference is tied to this Java object's lifetime; the factory must
     * run first because tracking needs the handle it returns.
     */
    public             DeviceRemote(NetworkSpace networkSpace, String byJwt, Id appInstanceId) { this.refnum = __NewDeviceRemoteWithDefaults(networkSpace, byJwt, appInstanceId); Seq.trackGoRef(refnum, this); }
    
    /**
     * Adopts a Go object that already exists, using a handle produced by native code; no new Go
     * object is created, but the proxy is still registered with Seq.trackGoRef.
     */
    DeviceRemote(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Static so it can run before this object has a handle; its result is the handle of the newly
     * created Go device.
     */
    private static native int __NewDeviceRemoteWithDefaults(NetworkSpace networkSpace, String byJwt, Id appInstanceId);
    
    public native void sync();
    
    /**
     * Registers a callback with the Go device and returns the Sub that native code produces for
     * that registration; the other add*Listener methods in this class follow the same pattern.
     */
    public native Sub addRemoteChangeListener(RemoteChangeListener listener);
    
    public native NetworkSpace getNetworkSpace();
    
    public native Api getApi();
    
    public native ConnectLocation getDefaultLocation();
    
    public native void setDefaultLocation(ConnectLocation location);
    
    @Override
    public native DeviceStats getStats();
    
    public native boolean getRemoteConnected();
    
    public native boolean getDone();
    
    public native void cancel();
    
    @Override
    public native void close();
    
    @Override
    public native void setOffline(boolean offline);
    
    @Override
    public native boolean getOffline();
    
    @Override
    public native void setVpnInterfaceWhileOffline(boolean vpnInterfaceWhileOffline);
    
    @Override
    public native boolean getVpnInterfaceWhileOffline();
    
    @Override
    public native void setTunnelStarted(boolean tunnelStarted);
    
    @Override
    public native boolean getTunnelStarted();
    
    @Override
    public native Sub addTunnelChangeListener(TunnelChangeListener listener);
    
    @Override
    public native WindowStatus getWindowStatus();
    
    @Override
    public native ContractStatus getContractStatus();
    
    @Override
    public native Sub addWindowStatusChangeListener(WindowStatusChangeListener listener);
    
    @Override
    public native Sub addContractStatusChangeListener(ContractStatusChangeListener listener);
    
    @Override
    public native void setProvideMode(long provideMode);
    
    @Override
    public native long getProvideMode();
    
    @Override
    public native void setProvideNetworkMode(String provideNetworkMode);
    
    @Override
    public native String getProvideNetworkMode();
    
    @Override
    public native boolean getProvideEnabled();
    
    @Override
    public native boolean getProviderEnabled();
    
    @Override
    public native void setProviderEnabled(boolean enabled);
    
    @Override
    public native void setProvidePaused(boolean providePaused);
    
    @Override
    public native Sub addProvidePausedChangeListener(ProvidePausedChangeListener listener);
    
    @Override
    public native boolean getProvidePaused();
    
    @Override
    public native Sub addOfflineChangeListener(OfflineChangeListener listener);
    
    @Override
    public native void setRouteLocal(boolean routeLocal);
    
    @Override
    public native boolean getRouteLocal();
    
    @Override
    public native Sub addRouteLocalChangeListener(RouteLocalChangeListener listener);
    
    @Override
    public native ConnectLocation getConnectLocation();
    
    @Override
    public native void setConnectLocation(ConnectLocation location);
    
    @Override
    public native Sub addConnectLocationChangeListener(ConnectLocationChangeListener listener);
    
    @Override
    public native void setProvideControlMode(String provideControlMode);
    
    @Override
    public native String getProvideControlMode();
    
    @Override
    public native Sub addProvideChangeListener(ProvideChangeListener listener);
    
    @Override
    public native void initProvideSecretKeys();
    
    @Override
    public native void loadProvideSecretKeys(ProvideSecretKeyList provideSecretKeyList);
    
    @Override
    public native Sub addProvideSecretKeysListener(ProvideSecretKeysListener listener);
    
    @Override
    public native void setPerformanceProfile(PerformanceProfile performanceProfile);
    
    @Override
    public native PerformanceProfile getPerformanceProfile();
    
    @Override
    public native void setCanShowRatingDialog(boolean canShowRatingDialog);
    
    @Override
    public native boolean getCanShowRatingDialog();
    
    @Override
    public native boolean getShouldShowRatingDialog();
    
    @Override
    public native void setCanRefer(boolean canRefer);
    
    @Override
    public native boolean getCanRefer();
    
    @Override
    public native Sub addProvideNetworkModeChangeListener(ProvideNetworkModeChangeListener listener);
    
    @Override
    public native Sub addProviderChangeListener(ProviderChangeListener listener);
    
    @Override
    public native void setCanPromptIntroFunnel(boolean canPromptIntroFunnel);
    
    @Override
    public native boolean getCanPromptIntroFunnel();
    
    @Override
    public native void setAllowForeground(boolean allowForeground);
    
    @Override
    public native boolean getAllowForeground();
    
    @Override
    public native ContractStats getIngressContractStats();
    
    @Override
    public native ContractStats getEgressContractStats();
    
    @Override
    public native BlockStats getBlockStats();
    
    @Override
    public native BlockActionWindow getBlockActions();
    
    @Override
    public native boolean getBlockEnabled();
    
    @Override
    public native void setBlockEnabled(boolean blockEnabled);
    
    @Override
    public native boolean getBlockWhileDisconnected();
    
    @Override
    public native void setBlockWhileDisconnected(boolean blockWhileDisconnected);

    @Override
    public native Sub addBlockActionWindowChangeListener(BlockActionWindowChangeListener listener);

    @Override
    public native void overrideBlockAction(String host, boolean allow);

    @Override
    public native void removeBlockActionOverride(String host);

    @Override
    public native void setBlockActionOverrideList(BlockActionOverrideList overrides);

    @Override
    public native Sub addBlockChangeListener(BlockChangeListener listener);

    @Override
    public native Sub addBlockStatsChangeListener(BlockStatsChangeListener listener);
    
    @Override
    public native void shuffle();

    @Override
    public native Id getClientId();
    
    @Override
    public native Id getInstanceId();

    @Override
    public native Sub addConnectChangeListener(ConnectChangeListener listener);

    public native String getRpcPublicKey();
    
    @Override
    public native boolean getConnectEnabled();
    
    @Override
    public native void setDestination(ConnectLocation location, ProviderSpecList specs);
    
    @Override
    public native void removeDestination();
    
    @Override
    public native Sub addIngressContractDetailsChangeListener(ContractDetailsChangeListener listener);
    
    @Override
    public native Sub addEgressContractDetailsChangeListener(ContractDetailsChangeListener listener);
    
    @Override
    public native ContractDetailsList getIngressContractDetails();
    
    @Override
    public native ContractDetailsList getEgressContractDetails();
    
    @Override
    public native Sub addJwtRefreshListener(JwtRefreshListener listener);
    
    @Override
    public native Sub addIngressContratStatsChangeListener(ContractStatsChangeListener listener);
    
    @Override
    public native Sub addEgressContratStatsChangeListener(ContractStatsChangeListener listener);

    /**
     * Declared to throw Exception, so a failure on the native side reaches the caller as a checked
     * exception that must be caught or declared; the timeout value is passed through unchanged.
     */
    @Override
    public native void refreshToken(long connectTimeoutMs) throws Exception;
    
    /**
     * Each open*ViewController method returns a controller built by native code;
     * closeViewController below takes such a controller back.
     */
    @Override
    public native ReferralCodeViewController openReferralCodeViewController();
    
    @Override
    public native AccountPreferencesViewController openAccountPreferencesViewController();
    
    @Override
    public native FeedbackViewController openFeedbackViewController();
    
    @Override
    public native WalletViewController openWalletViewController();
    
    @Override
    public native NetworkUserViewController openNetworkUserViewController();
    
    @Override
    public native AccountViewController openAccountViewController();
    
    @Override
    public native ProvideViewController openProvideViewController();
    
    @Override
    public native DevicesViewController openDevicesViewController();
    
    @Override
    public native ConnectViewController openConnectViewController();
    
    @Override
    public native LocationsViewController openLocationsViewController();
    
    @Override
    public native void closeViewController(ViewController vc);
    
    /**
     * Also surfaces native failure as a checked Exception; the callback object is handed across
     * the bridge together with the feedback id.
     */
    @Override
    public native void uploadLogs(String feedbackId, UploadLogsCallback callback) throws Exception;

    /**
     * Hashes an empty array, which Arrays.hashCode maps to 1, so every instance yields the same
     * hash; equals below compares no fields either, which keeps the pair consistent.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{});
    }
    
    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceRemote)) {
            return false;
        }
        final DeviceRemote that = (DeviceRemote)o;
        return true;
    }
    
    /**
     * Produces the fixed text DeviceRemote{} because no field is read.
     */
    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceRemote").append("{");
        return b.append("}").toString();
    }
}
