/*
 * Java proxy for a Go-side local device that carries out the Device contract, plus packet I/O, JWT
 * setup and the opening of view controllers. The public constructor has Go build the object from
 * seven settings and keeps only the returned reference number. Every behavioral method is native
 * and runs on the Go object. The Java side adds only the constructors, reference counting and the
 * Object methods. Listener registrations and the opened view controllers come back as further
 * Go-backed objects.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class DeviceLocal implements Seq.Proxy, Device, Sub, ViewControllerManager {
    static { Sdk.touch(); }

    /**
     * Reference number of the Go object; it is final, so one proxy always points at the same Go
     * device.
     */
    private final int refnum;
    /**
     * Increments the Go-side reference count through Seq and hands back the same number, for
     * passing this proxy into native calls.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Forwards all seven arguments unchanged to __NewDeviceLocalWithDefaults and registers the
     * proxy with Seq under the number it returns. instanceIdStr is a string here, while
     * getInstanceId returns an Id.
     */
    public DeviceLocal(NetworkSpace networkSpace, java.lang.String platformUrl, java.lang.String deviceName, java.lang.String version, java.lang.String instanceIdStr, Id clientId, boolean supportsViewController) { this.refnum = __NewDeviceLocalWithDefaults(networkSpace, platformUrl, deviceName, version, instanceIdStr, clientId, supportsViewController); Seq.trackGoRef(refnum, this); }

    /**
     * Package-private path that wraps a Go device which already exists, without creating a new
     * one.
     */
    DeviceLocal(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public final native Sub addBlockActionWindowChangeListener(BlockActionWindowChangeListener listener);
    
    public final native Sub addBlockChangeListener(BlockChangeListener listener);
    
    public final native Sub addBlockStatsChangeListener(BlockStatsChangeListener listener);
    
    public final native Sub addConnectChangeListener(ConnectChangeListener listener);
    
    public final native Sub addConnectLocationChangeListener(ConnectLocationChangeListener listener);
    
    public final native Sub addContractStatusChangeListener(ContractStatusChangeListener listener);
    
    public final native Sub addEgressContractDetailsChangeListener(ContractDetailsChangeListener listener);
    
    public final native Sub addEgressContratStatsChangeListener(ContractStatsChangeListener listener);
    
    public final native Sub addIngressContractDetailsChangeListener(ContractDetailsChangeListener listener);
    
    public final native Sub addIngressContratStatsChangeListener(ContractStatsChangeListener listener);
    
    public final native Sub addJwtRefreshListener(JwtRefreshListener listener);
    
    public final native Sub addOfflineChangeListener(OfflineChangeListener listener);
    
    public final native Sub addProvideChangeListener(ProvideChangeListener listener);
    
    public final native Sub addProvideNetworkModeChangeListener(ProvideNetworkModeChangeListener listener);
    
    public final native Sub addProvidePausedChangeListener(ProvidePausedChangeListener listener);
    
    public final native Sub addProvideSecretKeysListener(ProvideSecretKeysListener listener);
    
    public final native Sub addProviderChangeListener(ProviderChangeListener listener);
    
    /**
     * Not part of Device: registers a ReceivePacket handler and returns a Sub for that
     * registration, like the listener methods.
     */
    public final native Sub addReceivePacket(ReceivePacket receivePacket);
    
    public final native Sub addRouteLocalChangeListener(RouteLocalChangeListener listener);
    
    public final native Sub addTunnelChangeListener(TunnelChangeListener listener);
    
    public final native Sub addWindowStatusChangeListener(WindowStatusChangeListener listener);
    
    public final native void cancel();
    
    /**
     * Satisfies both Device.close and Sub.close with one native method.
     */
    public final native void close();
    
    /**
     * Counterpart to the open...ViewController methods, taking any ViewController that one of them
     * returned.
     */
    public final native void closeViewController(ViewController vc);
    
    public final native boolean getAllowForeground();
    
    public final native Api getApi();
    
    public final native BlockActionWindow getBlockActions();
    
    public final native boolean getBlockEnabled();
    
    public final native BlockStats getBlockStats();
    
    public final native boolean getBlockWhileDisconnected();
    
    public final native boolean getCanPromptIntroFunnel();
    
    public final native boolean getCanRefer();
    
    public final native boolean getCanShowRatingDialog();
    
    public final native Id getClientId();
    
    public final native boolean getConnectEnabled();
    
    public final native ConnectLocation getConnectLocation();
    
    public final native ContractStatus getContractStatus();
    
    public final native ConnectLocation getDefaultLocation();
    
    public final native boolean getDone();
    
    public final native ContractDetailsList getEgressContractDetails();
    
    public final native ContractStats getEgressContractStats();
    
    public final native ContractDetailsList getIngressContractDetails();
    
    public final native ContractStats getIngressContractStats();
    
    public final native Id getInstanceId();
    
    public final native NetworkSpace getNetworkSpace();
    
    public final native boolean getOffline();
    
    public final native PerformanceProfile getPerformanceProfile();
    
    public final native java.lang.String getProvideControlMode();
    
    public final native boolean getProvideEnabled();
    
    public final native long getProvideMode();
    
    public final native java.lang.String getProvideNetworkMode();
    
    public final native boolean getProvidePaused();
    
    /**
     * Extra to Device, which only offers init, load and listen for provide secret keys; this reads
     * the current list back.
     */
    public final native ProvideSecretKeyList getProvideSecretKeys();
    
    public final native boolean getProviderEnabled();
    
    public final native boolean getRouteLocal();
    
    public final native boolean getShouldShowRatingDialog();
    
    public final native DeviceStats getStats();
    
    public final native boolean getTunnelStarted();
    
    public final native boolean getVpnInterfaceWhileOffline();
    
    public final native WindowStatus getWindowStatus();
    
    public final native void initProvideSecretKeys();
    
    public final native void loadProvideSecretKeys(ProvideSecretKeyList provideSecretKeys);
    
    /**
     * Each open method returns a Go-backed controller of its own type; these and
     * closeViewController come from ViewControllerManager.
     */
    public final native AccountPreferencesViewController openAccountPreferencesViewController();
    
    public final native AccountViewController openAccountViewController();
    
    public final native ConnectViewController openConnectViewController();
    
    public final native DevicesViewController openDevicesViewController();
    
    public final native FeedbackViewController openFeedbackViewController();
    
    public final native LocationsViewController openLocationsViewController();
    
    public final native NetworkUserViewController openNetworkUserViewController();
    
    public final native ProvideViewController openProvideViewController();
    
    public final native ReferralCodeViewController openReferralCodeViewController();
    
    public final native WalletViewController openWalletViewController();
    
    public final native void overrideBlockAction(java.lang.String hostPattern, boolean allow);
    
    /**
     * Declares throws Exception, so a failure on the Go side reaches the caller as a checked
     * exception.
     */
    public final native void refreshToken(long attempt) throws Exception;
    
    public final native void removeBlockActionOverride(java.lang.String hostPattern);
    
    public final native void removeDestination();
    
    /**
     * Both send methods take a byte array and a count n and return a boolean from Go; only the
     * method name tells them apart here.
     */
    public final native boolean sendPacket(final byte[] packet, int n);
    
    public final native boolean sendPacketNoCopy(final byte[] source, int n);
    
    public final native void setAllowForeground(boolean allowForeground);
    
    public final native void setBlockActionOverrideList(BlockActionOverrideList blockActionOverrideList);
    
    public final native void setBlockEnabled(boolean blockEnabled);
    
    public final native void setBlockWhileDisconnected(boolean blockWhileDisconnected);
    
    /**
     * Extra to Device: hands a JWT string straight to the Go device.
     */
    public final native void setByJwt(java.lang.String jwtStr);
    
    public final native void setCanPromptIntroFunnel(boolean canPromptIntroFunnel);
    
    public final native void setCanRefer(boolean canRefer);
    
    public final native void setCanShowRatingDialog(boolean canShowRatingDialog);
    
    public final native void setConnectLocation(ConnectLocation location);
    
    public final native void setDefaultLocation(ConnectLocation location);
    
    public final native void setDestination(ConnectLocation location, ProviderSpecList specList);
    
    public final native void setOffline(boolean offline);
    
    public final native void setPerformanceProfile(PerformanceProfile performanceProfile);
    
    /**
     * The parameter name differs from the Device declaration (providerControlMode); parameter
     * names do not affect overriding.
     */
    public final native void setProvideControlMode(java.lang.String provideControlModeStr);
    
    public final native void setProvideMode(long provideMode);
    
    public final native void setProvideNetworkMode(java.lang.String provideNetworkMode);
    
    public final native void setProvidePaused(boolean providePaused);
    
    public final native void setProviderEnabled(boolean providerEnabled);
    
    public final native void setRouteLocal(boolean routeLocal);
    
    public final native void setTunnelStarted(boolean tunnelStarted);
    
    public final native void setVpnInterfaceWhileOffline(boolean vpnInterfaceWhileOffline);
    
    public final native void shuffle();
    
    /**
     * Overrides Device.uploadLogs; the result goes to the callback, or a checked Exception is
     * thrown.
     */
    public final native void uploadLogs(java.lang.String feedbackId, UploadLogsCallback callback) throws Exception;
    
    /**
     * Native factory behind the public constructor; it returns the new Go object's reference
     * number.
     */
    private static native int __NewDeviceLocalWithDefaults(NetworkSpace networkSpace, java.lang.String platformUrl, java.lang.String deviceName, java.lang.String version, java.lang.String instanceIdStr, Id clientId, boolean supportsViewController);
    
    /**
     * Checks only the type, so any two DeviceLocal proxies compare equal. This matches hashCode,
     * which returns the same value for every instance.
     */
    public boolean equals(final Object o) {
        if (o == null || !(o instanceof DeviceLocal)) {
            return false;
        }
        DeviceLocal that = (DeviceLocal)o;
        return true;
    }
    
    /**
     * Arrays.hashCode of an empty array is 1, so every DeviceLocal hashes to 1.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    
    /**
     * Always yields DeviceLocal{}, since no field is printed.
     */
    @Override public java.lang.String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceLocal").append("{");
        return b.append("}").toString();
    }
    
}
