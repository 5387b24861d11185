/*
 * Declares the full control surface of a device session, covering blocking, routing, providing,
 * connect location, contracts, tokens and log upload. Most settings come as a getter and setter
 * pair, and many also have an add...Listener method that registers a callback and returns a Sub
 * for that registration. Device is itself a Sub, and it adds its own done flag, close and cancel
 * on top of that.
 */
package com.welranex.sdk;

public interface Device extends Sub {
    boolean getDone();

    /**
     * Redeclares close from Sub so it is part of the device contract; getDone reports the device's
     * done flag.
     */
    @Override
    void close();

    NetworkSpace getNetworkSpace();

    Id getInstanceId();

    Id getClientId();

    Api getApi();

    /**
     * Takes the attempt count from the caller and can throw a checked Exception, so callers must
     * handle or propagate the failure.
     */
    void refreshToken(long attempt) throws Exception;

    PerformanceProfile getPerformanceProfile();

    void setPerformanceProfile(PerformanceProfile performanceProfile);

    BlockStats getBlockStats();

    Sub addBlockStatsChangeListener(BlockStatsChangeListener listener);

    BlockActionWindow getBlockActions();

    Sub addBlockActionWindowChangeListener(BlockActionWindowChangeListener listener);

    /**
     * Sets a per-host-pattern allow or deny override; removeBlockActionOverride drops one pattern,
     * and setBlockActionOverrideList takes a whole BlockActionOverrideList at once.
     */
    void overrideBlockAction(java.lang.String hostPattern, boolean allow);

    void removeBlockActionOverride(java.lang.String hostPattern);

    void setBlockActionOverrideList(BlockActionOverrideList actionOverrides);

    boolean getBlockEnabled();

    void setBlockEnabled(boolean blockEnabled);

    Sub addBlockChangeListener(BlockChangeListener listener);

    /**
     * Both flags are read and set independently here; the offline listener below receives the
     * offline and vpnInterfaceWhileOffline values together.
     */
    boolean getVpnInterfaceWhileOffline();

    void setVpnInterfaceWhileOffline(boolean vpnInterfaceWhileOffline);

    boolean getBlockWhileDisconnected();

    void setBlockWhileDisconnected(boolean blockWhileDisconnected);

    WindowStatus getWindowStatus();

    Sub addWindowStatusChangeListener(WindowStatusChangeListener listener);

    ContractStatus getContractStatus();

    Sub addContractStatusChangeListener(ContractStatusChangeListener listener);

    boolean getRouteLocal();

    void setRouteLocal(boolean routeLocal);

    Sub addRouteLocalChangeListener(RouteLocalChangeListener listener);

    boolean getConnectEnabled();

    Sub addConnectChangeListener(ConnectChangeListener listener);

    boolean getAllowForeground();

    boolean getCanRefer();

    boolean getCanPromptIntroFunnel();

    boolean getProvideEnabled();

    Sub addProvideChangeListener(ProvideChangeListener listener);

    boolean getProvidePaused();

    Sub addProvidePausedChangeListener(ProvidePausedChangeListener listener);

    boolean getProviderEnabled();

    Sub addProviderChangeListener(ProviderChangeListener listener);

    boolean getCanShowRatingDialog();

    boolean getShouldShowRatingDialog();

    boolean getTunnelStarted();

    /**
     * The parameter is named listener_, unlike the other registration methods; the name has no
     * effect on callers.
     */
    Sub addOfflineChangeListener(OfflineChangeListener listener_);

    boolean getOffline();

    void setOffline(boolean offline);

    Sub addTunnelChangeListener(TunnelChangeListener listener);

    void setCanRefer(boolean canRefer);

    void setAllowForeground(boolean allowForeground);

    void setCanPromptIntroFunnel(boolean canPromptIntroFunnel);

    void setCanShowRatingDialog(boolean canShowRatingDialog);

    /**
     * Provide mode is a plain long with no range check at this level; any value is passed through
     * to the implementation.
     */
    void setProvideMode(long provideMode);

    long getProvideMode();

    void setProvidePaused(boolean providePaused);

    void setProviderEnabled(boolean providerEnabled);

    void initProvideSecretKeys();

    void loadProvideSecretKeys(ProvideSecretKeyList provideSecretKeyList);

    Sub addProvideSecretKeysListener(ProvideSecretKeysListener listener);

    void setTunnelStarted(boolean tunnelStarted);

    void setProvideNetworkMode(java.lang.String provideNetworkMode);

    java.lang.String getProvideNetworkMode();

    Sub addProvideNetworkModeChangeListener(ProvideNetworkModeChangeListener listener);

    java.lang.String getProvideControlMode();

    void setProvideControlMode(java.lang.String providerControlMode);

    DeviceStats getStats();

    void shuffle();

    void setDefaultLocation(ConnectLocation location);

    ConnectLocation getDefaultLocation();

    void setConnectLocation(ConnectLocation location);

    ConnectLocation getConnectLocation();

    Sub addConnectLocationChangeListener(ConnectLocationChangeListener connectLocationChangeListener);

    /**
     * Sets a destination from a location plus a ProviderSpecList; removeDestination takes no
     * arguments.
     */
    void setDestination(ConnectLocation location, ProviderSpecList specs);

    void removeDestination();

    /**
     * Reports its outcome through UploadLogsCallback and can also throw a checked Exception
     * directly from the call.
     */
    void uploadLogs(java.lang.String feedbackId, UploadLogsCallback callback) throws Exception;

    /**
     * Ingress and egress each have separate details and stats listeners and getters; the stats
     * registration names are spelled Contrat as declared.
     */
    Sub addIngressContractDetailsChangeListener(ContractDetailsChangeListener listener);

    Sub addIngressContratStatsChangeListener(ContractStatsChangeListener listener);

    Sub addEgressContractDetailsChangeListener(ContractDetailsChangeListener listener);

    Sub addEgressContratStatsChangeListener(ContractStatsChangeListener listener);

    ContractStats getIngressContractStats();

    ContractDetailsList getIngressContractDetails();

    ContractStats getEgressContractStats();

    ContractDetailsList getEgressContractDetails();

    Sub addJwtRefreshListener(JwtRefreshListener listener);
    
    /**
     * Declared separately from close; both take no arguments and return nothing.
     */
    void cancel();
}
