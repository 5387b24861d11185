/*
 * Exposes a native library to Java through one static entry class. The static initializer prepares
 * the native bridge, static native methods cover configuration, encoding, encryption, ids, unit
 * conversion and object factories, and the constants name the string and number codes those calls
 * pass around. Each private nested proxy class wraps a reference number for an object held on the
 * native side and implements one package interface by forwarding its methods to native code. The
 * static block has to finish before any native call, and touch() lets callers force that early.
 * The Device proxy is the widest surface, pairing getters and setters with listener registrations
 * that return Sub handles.
 */
package com.welranex.sdk;

import go.Seq;

/**
 * Abstract and given only a private constructor, so the class cannot be instantiated or extended
 * from outside; it serves only as a holder of static natives, constants and the nested proxy
 * classes.
 */
public abstract class Sdk {
    
    static {
        // Forces the Seq class to initialize before this class calls into native code, so the
        // bridge Seq manages is ready by the time _init runs on the next line; swapping these two
        // calls would run _init before that setup.
        Seq.touch();
        // Runs once per class loader, during class initialization, so every static native below
        // can assume native-side setup is already done.
        _init();
    }
    
    private Sdk() {}
    
    /**
     * Private and called only from the static block, which keeps native setup to a single call per
     * class load.
     */
    private static native void _init();
    
    /**
     * Intentionally empty: invoking any static method makes the JVM run the static initializer
     * first, so calling touch() is a cheap way to load the native side at a chosen moment instead
     * of at the first real call.
     */
    public static void touch() {}
    
    public final static long AsyncQueueSize = 32;
    
    public static native void freeMemory();
    
    /**
     * The long goes straight to native code with no Java-side check, so zero or negative values
     * reach native code unchanged and whatever handling they get happens there.
     */
    public static native void setMemoryLimit(long memoryLimitBytes);
    
    public static native void flushGlog();
    
    public final static String Version = "";
    
    
    /**
     * A failure on the native side surfaces as a checked Exception, so callers must catch or
     * declare it; getLogDir below declares none and simply returns a String.
     */
    public static native void setLogDir(String path) throws Exception;
    
    public static native String getLogDir();
    
    
    /**
     * Java does no work on the argument; the returned String is whatever the native side computes
     * from env.
     */
    public static native String normalEnvName(String env);
    
    
    /**
     * The codes are not in name order: UDP is 1, TCP is 2 and IpProtocolUnkown is 0, so compare
     * against these constants rather than assume TCP sorts first.
     */
    public final static long IpProtocolUnkown = 0;
    public final static long IpProtocolTcp = 2;
    public final static long IpProtocolUdp = 1;
    
    /**
     * Base58 text uses no separators or padding, so the returned String can be fed back to
     * decodeBase58 to get the same bytes.
     */
    public static native String encodeBase58(byte[] data);

    /**
     * Declares Exception because arbitrary text may not be valid Base58; bad input surfaces as a
     * thrown error rather than a null or empty array.
     */
    public static native byte[] decodeBase58(String encodedData) throws Exception;

    
    /**
     * Both get methods take a long size and return a byte array owned by native-side pooling; the
     * Java side neither sizes nor clears it.
     */
    public static native byte[] messagePoolGet(long n);
    
    public static native byte[] messagePoolGetRaw(long n);
    
    /**
     * Takes a byte array back into native-side pooling; once returned, the caller should treat the
     * array as no longer its own.
     */
    public static native void messagePoolReturn(byte[] message);


    /**
     * A Java octal literal: 0700 equals 448 in decimal and, read as a POSIX mode, grants read,
     * write and execute to the owner and nothing to group or others.
     */
    public final static long LocalStorageFilePermissions = 0700;


    /**
     * String tags for the three location levels; comparisons must use these exact lowercase
     * values.
     */
    public final static String LocationTypeCountry = "country";
    public final static String LocationTypeRegion = "region";
    public final static String LocationTypeCity = "city";
    
    /**
     * Upper-case state strings for location loading, kept distinct from the lowercase location
     * type tags above.
     */
    public final static String LocationsLoading = "LOCATIONS_LOADING";
    public final static String LocationsLoaded = "LOCATIONS_LOADED";
    public final static String LocationsError = "LOCATIONS_ERROR";
    
    
    /**
     * Long codes from 0 to 4 that Device.setProvideMode takes and Device.getProvideMode returns,
     * and that ReceivePacket.receivePacket reports as its provideMode argument; 0 is the none
     * case.
     */
    public final static long ProvideModeNone = 0;
    public final static long ProvideModeNetwork = 1;
    public final static long ProvideModeFriendsAndFamily = 2;
    public final static long ProvideModePublic = 3;
    public final static long ProvideModeStream = 4;
    
    /**
     * String values for Device.setProvideControlMode and getProvideControlMode; matching is by
     * exact string, so a misspelled mode is just another string to native code.
     */
    public final static String ProvideControlModeAuto = "auto";
    public final static String ProvideControlModeAlways = "always";
    public final static String ProvideControlModeNever = "never";
    public final static String ProvideControlModeManual = "manual";
    
    /**
     * String values for Device.setProvideNetworkMode, also what ProvideNetworkModeChangeListener
     * receives when the mode changes.
     */
    public final static String ProvideNetworkModeAll = "all";
    public final static String ProvideNetworkModeWiFi = "wifi";
    
    
    /**
     * Connection state names, in upper case like the location loading states; DESTINATION_SET sits
     * between connecting and connected as a separate state.
     */
    public final static String Disconnected = "DISCONNECTED";
    public final static String Connecting = "CONNECTING";
    public final static String DestinationSet = "DESTINATION_SET";
    public final static String Connected = "CONNECTED";
    
    
    // `WindowType`
    public final static String WindowTypeQuality = "quality";
    /**
     * The second of the two window type strings; values compare by exact text.
     */
    public final static String WindowTypeSpeed = "speed";
    
    
    /**
     * Short string tags for wallet types; the first differs from its constant name, so always use
     * the constant rather than rebuilding the text.
     */
    public final static String WalletTypeCircleUserControlled = "circle_uc";
    public final static String WalletTypeXch = "xch";
    public final static String WalletTypeSol = "sol";
    
    
    /**
     * Upper-case token codes, a separate set from the lowercase wallet type tags above.
     */
    public final static String SOL = "SOL";
    public final static String MATIC = "MATIC";
    
    
    /**
     * Provider state strings in mixed case; compare with these constants, since case differs from
     * the other string code groups in this class.
     */
    public final static String ProviderStateInEvaluation = "InEvaluation";
    public final static String ProviderStateEvaluationFailed = "EvaluationFailed";
    public final static String ProviderStateAdded = "Added";
    public final static String ProviderStateRemoved = "Removed";
    public final static String ProviderStateNotAdded = "NotAdded";


    /**
     * Builds a URL string from a network space key, its values and a path entirely in native code;
     * serviceUrl below adds a service name to the same inputs.
     */
    public static native String connectLinkUrl(com.welranex.sdk.NetworkSpaceKey key, com.welranex.sdk.NetworkSpaceValues values, String path);
    
    public static native String serviceUrl(com.welranex.sdk.NetworkSpaceKey key, com.welranex.sdk.NetworkSpaceValues values, String service, String path);
    
    /**
     * Counterpart of encryptData: ciphertext travels as a String and plaintext as bytes, and the
     * same key and nonce must be given to both for a round trip; mismatches or bad input come back
     * as a thrown Exception.
     */
    public static native byte[] decryptData(String data, String key, String nonce) throws Exception;
    
    public static native String encryptData(byte[] data, String key, String nonce) throws Exception;
    
    /**
     * Returns a nonce as a String, the form that encryptData and decryptData take for their nonce
     * argument.
     */
    public static native String generateNonce();
    
    /**
     * Combines a private key and a peer public key, both raw bytes, into a shared secret; invalid
     * key bytes surface as a thrown Exception.
     */
    public static native byte[] generateSharedSecret(byte[] privateKey, byte[] publicKey) throws Exception;
    
    public static native String getColorHex(String value);
    
    /**
     * Takes the result delivered to a FindLocationsCallback plus a filter string and returns the
     * FilteredLocations type that FilteredLocationsListener also receives.
     */
    public static native com.welranex.sdk.FilteredLocations getFilteredLocationsFromResult(com.welranex.sdk.FindLocationsResult result, String filter);
    
    /**
     * The returned ProxyConfig is the type newProxyDeviceWithDefaults takes as its first argument.
     */
    public static native com.welranex.sdk.ProxyConfig defaultProxyConfig();
    
    public static native com.welranex.sdk.ProxyDeviceSettings defaultProxyDeviceSettings();
    
    /**
     * Reads an Id from raw bytes and throws on bytes it cannot accept; requireIdFromBytes below
     * takes the same input but declares no checked exception, so callers are not forced to handle
     * one.
     */
    public static native com.welranex.sdk.Id idFromBytes(byte[] idBytes) throws Exception;
    
    public static native com.welranex.sdk.Id requireIdFromBytes(byte[] idBytes);
    
    /**
     * Parses the text form of an Id; bad text surfaces as a thrown Exception rather than a null
     * result.
     */
    public static native com.welranex.sdk.Id parseId(String idStr) throws Exception;
    
    public static native com.welranex.sdk.Id newId();
    
    /**
     * The four conversions move between long counts of nano units and doubles; a double holds
     * every integer exactly only up to 2^53 (9007199254740992), so larger long values may lose low
     * digits when turned into a double.
     */
    public static native double nanoCentsToUsd(long nanoCents);
    
    /**
     * Rounding of the double into a long happens natively; Java adds no check for NaN, infinity or
     * out-of-range input.
     */
    public static native long usdToNanoCents(double usd);
    
    public static native double nanoPointsToPoints(long nanoPoints);
    
    public static native long pointsToNanoPoints(double points);
    
    /**
     * Wraps a count of milliseconds since the Unix epoch in the package's Time type.
     */
    public static native com.welranex.sdk.Time newTimeUnixMilli(long unixMilli);
    
    /**
     * This and the similar list factories below return the package's list wrapper types, which
     * other calls take as arguments or hand back in results.
     */
    public static native com.welranex.sdk.AccountPaymentsList newAccountPaymentsList();
    
    public static native com.welranex.sdk.AccountWalletsList newAccountWalletsList();
    
    /**
     * Takes a directory path as a plain String; the Java side does not create or check the
     * directory.
     */
    public static native com.welranex.sdk.AsyncLocalState newAsyncLocalState(String localStorageDir);
    
    public static native com.welranex.sdk.BlockActionList newBlockActionList();
    
    public static native com.welranex.sdk.BlockActionOverrideList newBlockActionOverrideList();
    
    public static native com.welranex.sdk.BlockedLocationsList newBlockedLocationsList();
    
    public static native com.welranex.sdk.ConnectLocationList newConnectLocationList();
    
    public static native com.welranex.sdk.ContractDetailsList newContractDetailsList();
    
    public static native com.welranex.sdk.CountryMultiplierList newCountryMultiplierList();
    
    /**
     * Builds a local device from a network space, a JWT string, descriptive strings, an instance
     * Id and an RPC flag; failure surfaces as a thrown Exception, and the result is what newIoLoop
     * takes as its first argument.
     */
    public static native com.welranex.sdk.DeviceLocal newDeviceLocalWithDefaults(com.welranex.sdk.NetworkSpace networkSpace, String byJwt, String deviceDescription, String deviceSpec, String appVersion, com.welranex.sdk.Id instanceId, boolean enableRpc) throws Exception;
    
    /**
     * Narrower than the local variant: only a network space, a JWT string and an instance Id, with
     * the same thrown-Exception failure path.
     */
    public static native com.welranex.sdk.DeviceRemote newDeviceRemoteWithDefaults(com.welranex.sdk.NetworkSpace networkSpace, String byJwt, com.welranex.sdk.Id instanceId) throws Exception;
    
    public static native com.welranex.sdk.FindProvidersProviderList newFindProvidersProviderList();
    
    public static native com.welranex.sdk.Float32List newFloat32List();
    
    public static native com.welranex.sdk.Float64List newFloat64List();
    
    public static native com.welranex.sdk.IdList newIdList();
    
    public static native com.welranex.sdk.IntList newIntList();
    
    /**
     * Ties a local device to an int file descriptor and registers an IoLoopDoneCallback, whose
     * ioLoopDone method is the signal back from this loop.
     */
    public static native com.welranex.sdk.IoLoop newIoLoop(com.welranex.sdk.DeviceLocal deviceLocal, int fd, com.welranex.sdk.IoLoopDoneCallback doneCallback);
    
    public static native com.welranex.sdk.LocationDeviceResultList newLocationDeviceResultList();
    
    public static native com.welranex.sdk.LocationGroupResultList newLocationGroupResultList();
    
    public static native com.welranex.sdk.LocationResultList newLocationResultList();
    
    /**
     * Takes the Api that Device.getApi returns; newNetworkNameValidationViewController below takes
     * the same input.
     */
    public static native com.welranex.sdk.LoginViewController newLoginViewController(com.welranex.sdk.Api api);
    
    public static native com.welranex.sdk.NetworkClientConnectionList newNetworkClientConnectionList();
    
    public static native com.welranex.sdk.NetworkClientInfoList newNetworkClientInfoList();
    
    public static native com.welranex.sdk.NetworkNameValidationViewController newNetworkNameValidationViewController(com.welranex.sdk.Api api);
    
    /**
     * Pairs a host name with an environment name to make the key that connectLinkUrl and
     * serviceUrl take.
     */
    public static native com.welranex.sdk.NetworkSpaceKey newNetworkSpaceKey(String hostName, String envName);
    
    public static native com.welranex.sdk.NetworkSpaceList newNetworkSpaceList();
    
    /**
     * Given a storage path, the manager can use storage; the NoStorage variant below takes no path
     * at all.
     */
    public static native com.welranex.sdk.NetworkSpaceManager newNetworkSpaceManager(String storagePath);
    
    public static native com.welranex.sdk.NetworkSpaceManager newNetworkSpaceManagerNoStorage();
    
    public static native com.welranex.sdk.ProvideSecretKeyList newProvideSecretKeyList();
    
    public static native com.welranex.sdk.ProviderGridPointList newProviderGridPointList();
    
    public static native com.welranex.sdk.ProviderSpecList newProviderSpecList();
    
    /**
     * Takes the ProxyConfig from defaultProxyConfig or elsewhere, plus a SetupNewDeviceCallback
     * whose setupNewDevice returns a boolean to native code.
     */
    public static native com.welranex.sdk.ProxyDevice newProxyDeviceWithDefaults(com.welranex.sdk.ProxyConfig proxyConfig, com.welranex.sdk.SetupNewDeviceCallback setupNewDeviceCallback);
    
    public static native com.welranex.sdk.StringList newStringList();
    
    public static native com.welranex.sdk.TransferBalanceList newTransferBalanceList();
    
    /**
     * Builds a path from three Ids: source, destination and stream, in that argument order, so
     * swapping them builds a different path without any error.
     */
    public static native com.welranex.sdk.TransferPath newTransferPath(com.welranex.sdk.Id sourceId, com.welranex.sdk.Id destinationId, com.welranex.sdk.Id streamId);
    
    public static native com.welranex.sdk.TransferPathList newTransferPathList();
    
    public static native com.welranex.sdk.Tunnel newTunnel();
    

    /**
     * Wraps a WindowStatusChangeListener that lives on the native side so Java code can hold it
     * and call windowStatusChanged like any listener. Every proxy class below has this same shape:
     * a final refnum fixed at construction, incRefnum to add a reference, and native methods that
     * act on the object that number names. Device.addWindowStatusChangeListener is the shown place
     * where this listener type is registered.
     */
    private static final class proxyWindowStatusChangeListener implements go.Seq.Proxy, com.welranex.sdk.WindowStatusChangeListener {
        /**
         * The only state a proxy holds; being final, it binds the proxy to one native object for
         * its whole life, and each native method uses it to reach that object.
         */
        private final int refnum;
        /**
         * Raises the reference count Seq keeps for this number before returning it, so passing the
         * number back across the bridge keeps the target alive while it is in use.
         */
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        /**
         * Registers this proxy with Seq under its number as soon as it is built, linking the Java
         * wrapper to the native object it stands for.
         */
        proxyWindowStatusChangeListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.WindowStatusChangeListener)this); }
        
        @Override public native void windowStatusChanged(com.welranex.sdk.WindowStatus status);
    }
    
    /**
     * Callback proxy for wallet address checks: result passes a WalletValidateAddressResult and an
     * Exception in one call, so a failure arrives as an argument instead of being thrown.
     */
    private static final class proxyWalletValidateAddressCallback implements go.Seq.Proxy, com.welranex.sdk.WalletValidateAddressCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyWalletValidateAddressCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.WalletValidateAddressCallback)this); }
        
        @Override public native void result(com.welranex.sdk.WalletValidateAddressResult result, Exception error);
    }
    
    /**
     * Same result-and-error shape, carrying a WalletCircleTransferOutResult; the receiver has to
     * inspect the error argument itself because nothing is thrown to it.
     */
    private static final class proxyWalletCircleTransferOutCallback implements go.Seq.Proxy, com.welranex.sdk.WalletCircleTransferOutCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyWalletCircleTransferOutCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.WalletCircleTransferOutCallback)this); }
        
        @Override public native void result(com.welranex.sdk.WalletCircleTransferOutResult result, Exception error);
    }
    
    /**
     * Delivers a WalletCircleInitResult and an Exception together through the single result
     * method.
     */
    private static final class proxyWalletCircleInitCallback implements go.Seq.Proxy, com.welranex.sdk.WalletCircleInitCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyWalletCircleInitCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.WalletCircleInitCallback)this); }
        
        @Override public native void result(com.welranex.sdk.WalletCircleInitResult result, Exception error);
    }
    
    /**
     * Delivers a WalletBalanceResult with its error argument in one result call.
     */
    private static final class proxyWalletBalanceCallback implements go.Seq.Proxy, com.welranex.sdk.WalletBalanceCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyWalletBalanceCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.WalletBalanceCallback)this); }
        
        @Override public native void result(com.welranex.sdk.WalletBalanceResult result, Exception error);
    }
    
    /**
     * Proxy for the object that opens screens: each open method returns its own typed controller,
     * closeViewController takes any of them back through the shared ViewController interface, and
     * close ends the manager itself.
     */
    private static final class proxyViewControllerManager implements go.Seq.Proxy, com.welranex.sdk.ViewControllerManager {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyViewControllerManager(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.ViewControllerManager)this); }
        
        /**
         * Ten open methods, each returning a distinct controller type with no arguments, so any
         * setup a controller needs comes from native-side state.
         */
        @Override public native com.welranex.sdk.AccountViewController openAccountViewController();
        @Override public native com.welranex.sdk.AccountPreferencesViewController openAccountPreferencesViewController();
        @Override public native com.welranex.sdk.NetworkUserViewController openNetworkUserViewController();
        @Override public native com.welranex.sdk.ConnectViewController openConnectViewController();
        @Override public native com.welranex.sdk.LocationsViewController openLocationsViewController();
        @Override public native com.welranex.sdk.WalletViewController openWalletViewController();
        @Override public native com.welranex.sdk.ProvideViewController openProvideViewController();
        @Override public native com.welranex.sdk.DevicesViewController openDevicesViewController();
        @Override public native com.welranex.sdk.FeedbackViewController openFeedbackViewController();
        @Override public native com.welranex.sdk.ReferralCodeViewController openReferralCodeViewController();
        /**
         * Accepts the base ViewController type, so a controller from any of the ten open methods
         * can be passed back here.
         */
        @Override public native void closeViewController(com.welranex.sdk.ViewController viewController);
        @Override public native void close();
    }
    
    /**
     * Three lifecycle calls with no arguments or results; any order they need is enforced on the
     * native side, since this proxy checks nothing.
     */
    private static final class proxyViewController implements go.Seq.Proxy, com.welranex.sdk.ViewController {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyViewController(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.ViewController)this); }
        
        @Override public native void start();
        @Override public native void stop();
        @Override public native void close();
    }
    
    /**
     * Delivers a VerifySeekerNftHolderResult and an Exception together through result.
     */
    private static final class proxyVerifySeekerNftHolderCallback implements go.Seq.Proxy, com.welranex.sdk.VerifySeekerNftHolderCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyVerifySeekerNftHolderCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.VerifySeekerNftHolderCallback)this); }
        
        @Override public native void result(com.welranex.sdk.VerifySeekerNftHolderResult result, Exception error);
    }
    
    /**
     * Delivers a ValidateReferralCodeResult along with its error argument.
     */
    private static final class proxyValidateReferralCodeCallback implements go.Seq.Proxy, com.welranex.sdk.ValidateReferralCodeCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyValidateReferralCodeCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.ValidateReferralCodeCallback)this); }
        
        @Override public native void result(com.welranex.sdk.ValidateReferralCodeResult result, Exception error);
    }
    
    /**
     * Unlike the result-and-error callbacks, sendResult carries only a boolean, so there is no
     * separate error channel through this type.
     */
    private static final class proxyValidateAddressCallback implements go.Seq.Proxy, com.welranex.sdk.ValidateAddressCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyValidateAddressCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.ValidateAddressCallback)this); }
        
        @Override public native void sendResult(boolean result);
    }
    
    /**
     * The callback type Device.uploadLogs takes; its result passes an UploadLogsResult and an
     * Exception together.
     */
    private static final class proxyUploadLogsCallback implements go.Seq.Proxy, com.welranex.sdk.UploadLogsCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyUploadLogsCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.UploadLogsCallback)this); }
        
        @Override public native void result(com.welranex.sdk.UploadLogsResult result, Exception error);
    }
    
    /**
     * Delivers an UpgradeGuestExistingResult and an Exception in one call.
     */
    private static final class proxyUpgradeGuestExistingCallback implements go.Seq.Proxy, com.welranex.sdk.UpgradeGuestExistingCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyUpgradeGuestExistingCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.UpgradeGuestExistingCallback)this); }
        
        @Override public native void result(com.welranex.sdk.UpgradeGuestExistingResult result, Exception error);
    }
    
    /**
     * Delivers an UpgradeGuestResult and an Exception in one call.
     */
    private static final class proxyUpgradeGuestCallback implements go.Seq.Proxy, com.welranex.sdk.UpgradeGuestCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyUpgradeGuestCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.UpgradeGuestCallback)this); }
        
        @Override public native void result(com.welranex.sdk.UpgradeGuestResult result, Exception error);
    }
    
    /**
     * stateChanged carries the count itself as a long, so the receiver need not query anything
     * else to learn the new value.
     */
    private static final class proxyUnpaidByteCountListener implements go.Seq.Proxy, com.welranex.sdk.UnpaidByteCountListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyUnpaidByteCountListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.UnpaidByteCountListener)this); }
        
        @Override public native void stateChanged(long unpaidByteCount);
    }
    
    /**
     * Delivers an UnlinkReferralNetworkResult with its error argument.
     */
    private static final class proxyUnlinkReferralNetworkCallback implements go.Seq.Proxy, com.welranex.sdk.UnlinkReferralNetworkCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyUnlinkReferralNetworkCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.UnlinkReferralNetworkCallback)this); }
        
        @Override public native void result(com.welranex.sdk.UnlinkReferralNetworkResult result, Exception error);
    }
    
    /**
     * Registered through Device.addTunnelChangeListener; the boolean matches what
     * Device.getTunnelStarted reports.
     */
    private static final class proxyTunnelChangeListener implements go.Seq.Proxy, com.welranex.sdk.TunnelChangeListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyTunnelChangeListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.TunnelChangeListener)this); }
        
        @Override public native void tunnelChanged(boolean tunnelStarted);
    }
    
    /**
     * Delivers a SubscriptionCreatePaymentIdResult and an Exception together.
     */
    private static final class proxySubscriptionCreatePaymentIdCallback implements go.Seq.Proxy, com.welranex.sdk.SubscriptionCreatePaymentIdCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxySubscriptionCreatePaymentIdCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.SubscriptionCreatePaymentIdCallback)this); }
        
        @Override public native void result(com.welranex.sdk.SubscriptionCreatePaymentIdResult result, Exception error);
    }
    
    /**
     * Delivers a SubscriptionBalanceResult and an Exception together.
     */
    private static final class proxySubscriptionBalanceCallback implements go.Seq.Proxy, com.welranex.sdk.SubscriptionBalanceCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxySubscriptionBalanceCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.SubscriptionBalanceCallback)this); }
        
        @Override public native void result(com.welranex.sdk.SubscriptionBalanceResult result, Exception error);
    }
    
    /**
     * The handle type every add listener method on Device returns; close is its only method here,
     * so holding the Sub is how a caller keeps the means to close a registration.
     */
    private static final class proxySub implements go.Seq.Proxy, com.welranex.sdk.Sub {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxySub(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.Sub)this); }
        
        @Override public native void close();
    }
    
    /**
     * Delivers a StripeCreatePaymentIntentResult; note the result type name differs from the
     * callback name.
     */
    private static final class proxyStripePaymentIntentCallback implements go.Seq.Proxy, com.welranex.sdk.StripePaymentIntentCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyStripePaymentIntentCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.StripePaymentIntentCallback)this); }
        
        @Override public native void result(com.welranex.sdk.StripeCreatePaymentIntentResult result, Exception error);
    }
    
    /**
     * Delivers a StripeCreateCustomerPortalResult and an Exception together.
     */
    private static final class proxyStripeCreateCustomerPortalCallback implements go.Seq.Proxy, com.welranex.sdk.StripeCreateCustomerPortalCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyStripeCreateCustomerPortalCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.StripeCreateCustomerPortalCallback)this); }
        
        @Override public native void result(com.welranex.sdk.StripeCreateCustomerPortalResult result, Exception error);
    }
    
    /**
     * Delivers a SolanaPaymentIntentResult and an Exception together.
     */
    private static final class proxySolanaPaymentIntentCallback implements go.Seq.Proxy, com.welranex.sdk.SolanaPaymentIntentCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxySolanaPaymentIntentCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.SolanaPaymentIntentCallback)this); }
        
        @Override public native void result(com.welranex.sdk.SolanaPaymentIntentResult result, Exception error);
    }
    
    /**
     * Taken by newProxyDeviceWithDefaults; unlike the result callbacks, setupNewDevice returns a
     * boolean, so a Java implementation's answer flows back to native code.
     */
    private static final class proxySetupNewDeviceCallback implements go.Seq.Proxy, com.welranex.sdk.SetupNewDeviceCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxySetupNewDeviceCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.SetupNewDeviceCallback)this); }
        
        @Override public native boolean setupNewDevice(com.welranex.sdk.Device device, com.welranex.sdk.ProxyConfigResult configResult);
    }
    
    /**
     * Delivers a SetPayoutWalletResult and an Exception together.
     */
    private static final class proxySetPayoutWalletCallback implements go.Seq.Proxy, com.welranex.sdk.SetPayoutWalletCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxySetPayoutWalletCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.SetPayoutWalletCallback)this); }
        
        @Override public native void result(com.welranex.sdk.SetPayoutWalletResult result, Exception error);
    }
    
    /**
     * Delivers a SetNetworkReferralResult and an Exception together.
     */
    private static final class proxySetNetworkReferralCallback implements go.Seq.Proxy, com.welranex.sdk.SetNetworkReferralCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxySetNetworkReferralCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.SetNetworkReferralCallback)this); }
        
        @Override public native void result(com.welranex.sdk.SetNetworkReferralResult result, Exception error);
    }
    
    /**
     * Its result type is SetNetworkRankingPublicResult, named differently from the callback, so
     * search for both names when tracing this flow.
     */
    private static final class proxySetNetworkLeaderboardPublicCallback implements go.Seq.Proxy, com.welranex.sdk.SetNetworkLeaderboardPublicCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxySetNetworkLeaderboardPublicCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.SetNetworkLeaderboardPublicCallback)this); }
        
        @Override public native void result(com.welranex.sdk.SetNetworkRankingPublicResult result, Exception error);
    }
    
    /**
     * Delivers a FeedbackSendResult, whose name does not mirror the callback name, with its error
     * argument.
     */
    private static final class proxySendFeedbackCallback implements go.Seq.Proxy, com.welranex.sdk.SendFeedbackCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxySendFeedbackCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.SendFeedbackCallback)this); }
        
        @Override public native void result(com.welranex.sdk.FeedbackSendResult result, Exception error);
    }
    
    /**
     * Receives the newly selected ConnectLocation as the only argument.
     */
    private static final class proxySelectedLocationListener implements go.Seq.Proxy, com.welranex.sdk.SelectedLocationListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxySelectedLocationListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.SelectedLocationListener)this); }
        
        @Override public native void selectedLocationChanged(com.welranex.sdk.ConnectLocation selectedLocation);
    }
    
    /**
     * Registered through Device.addRouteLocalChangeListener; the boolean matches
     * Device.getRouteLocal.
     */
    private static final class proxyRouteLocalChangeListener implements go.Seq.Proxy, com.welranex.sdk.RouteLocalChangeListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyRouteLocalChangeListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.RouteLocalChangeListener)this); }
        
        @Override public native void routeLocalChanged(boolean routeLocal);
    }
    
    /**
     * Delivers a RemoveWalletResult and an Exception together.
     */
    private static final class proxyRemoveWalletCallback implements go.Seq.Proxy, com.welranex.sdk.RemoveWalletCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyRemoveWalletCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.RemoveWalletCallback)this); }
        
        @Override public native void result(com.welranex.sdk.RemoveWalletResult result, Exception error);
    }
    
    /**
     * Gets a single boolean on each change, with no other state passed.
     */
    private static final class proxyRemoteChangeListener implements go.Seq.Proxy, com.welranex.sdk.RemoteChangeListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyRemoteChangeListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.RemoteChangeListener)this); }
        
        @Override public native void remoteChanged(boolean remote);
    }
    
    /**
     * Delivers a RefreshJwtResult and an Exception together.
     */
    private static final class proxyRefreshJwtCallback implements go.Seq.Proxy, com.welranex.sdk.RefreshJwtCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyRefreshJwtCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.RefreshJwtCallback)this); }
        
        @Override public native void result(com.welranex.sdk.RefreshJwtResult result, Exception error);
    }
    
    /**
     * Receives the updated referral code as a String.
     */
    private static final class proxyReferralCodeListener implements go.Seq.Proxy, com.welranex.sdk.ReferralCodeListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyReferralCodeListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.ReferralCodeListener)this); }
        
        @Override public native void referralCodeUpdated(String referralCode);
    }
    
    /**
     * Delivers a RedeemBalanceCodeResult and an Exception together.
     */
    private static final class proxyRedeemBalanceCodeCallback implements go.Seq.Proxy, com.welranex.sdk.RedeemBalanceCodeCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyRedeemBalanceCodeCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.RedeemBalanceCodeCallback)this); }
        
        @Override public native void result(com.welranex.sdk.RedeemBalanceCodeResult result, Exception error);
    }
    
    /**
     * receivePacket hands over a long source, a long provideMode that matches the ProvideMode
     * constants, and the packet bytes as an array, all in one call.
     */
    private static final class proxyReceivePacket implements go.Seq.Proxy, com.welranex.sdk.ReceivePacket {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyReceivePacket(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.ReceivePacket)this); }
        
        @Override public native void receivePacket(long source, long provideMode, byte[] rtp);
    }
    
    /**
     * Registered through Device.addProviderChangeListener; the boolean matches what
     * Device.getProviderEnabled returns after setProviderEnabled.
     */
    private static final class proxyProviderChangeListener implements go.Seq.Proxy, com.welranex.sdk.ProviderChangeListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyProviderChangeListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.ProviderChangeListener)this); }
        
        @Override public native void providerChanged(boolean providerEnabled);
    }
    
    /**
     * Receives a ProvideSecretKeyList, the same type Device.loadProvideSecretKeys takes and
     * newProvideSecretKeyList creates.
     */
    private static final class proxyProvideSecretKeysListener implements go.Seq.Proxy, com.welranex.sdk.ProvideSecretKeysListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyProvideSecretKeysListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.ProvideSecretKeysListener)this); }
        
        @Override public native void provideSecretKeysChanged(com.welranex.sdk.ProvideSecretKeyList provideSecretKeyList);
    }
    
    /**
     * Registered through Device.addProvidePausedChangeListener; the boolean matches
     * Device.getProvidePaused.
     */
    private static final class proxyProvidePausedChangeListener implements go.Seq.Proxy, com.welranex.sdk.ProvidePausedChangeListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyProvidePausedChangeListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.ProvidePausedChangeListener)this); }
        
        @Override public native void providePausedChanged(boolean providePaused);
    }
    
    /**
     * Receives the new mode as a String, one of the ProvideNetworkMode constants as set through
     * Device.setProvideNetworkMode.
     */
    private static final class proxyProvideNetworkModeChangeListener implements go.Seq.Proxy, com.welranex.sdk.ProvideNetworkModeChangeListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyProvideNetworkModeChangeListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.ProvideNetworkModeChangeListener)this); }
        
        @Override public native void provideNetworkModeChanged(String networkMode);
    }
    
    /**
     * Registered through Device.addProvideChangeListener; the boolean matches
     * Device.getProvideEnabled.
     */
    private static final class proxyProvideChangeListener implements go.Seq.Proxy, com.welranex.sdk.ProvideChangeListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyProvideChangeListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.ProvideChangeListener)this); }
        
        @Override public native void provideChanged(boolean provideEnabled);
    }
    
    /**
     * Receives the new payout wallet as an Id.
     */
    private static final class proxyPayoutWalletListener implements go.Seq.Proxy, com.welranex.sdk.PayoutWalletListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyPayoutWalletListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.PayoutWalletListener)this); }
        
        @Override public native void payoutWalletChanged(com.welranex.sdk.Id payoutWalletId);
    }
    
    /**
     * paymentsChanged carries no data, so a receiver has to fetch the payments again to see what
     * changed.
     */
    private static final class proxyPaymentsListener implements go.Seq.Proxy, com.welranex.sdk.PaymentsListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyPaymentsListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.PaymentsListener)this); }
        
        @Override public native void paymentsChanged();
    }
    
    /**
     * Reports through a ByJwt and a boolean valid flag instead of an Exception, so no error detail
     * crosses this callback.
     */
    private static final class proxyParseByJwtCallback implements go.Seq.Proxy, com.welranex.sdk.ParseByJwtCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyParseByJwtCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.ParseByJwtCallback)this); }
        
        @Override public native void result(com.welranex.sdk.ByJwt byJwt, boolean valid);
    }
    
    /**
     * Two booleans arrive together, matching Device.getOffline and
     * Device.getVpnInterfaceWhileOffline, so both values are known in one call.
     */
    private static final class proxyOfflineChangeListener implements go.Seq.Proxy, com.welranex.sdk.OfflineChangeListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyOfflineChangeListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.OfflineChangeListener)this); }
        
        @Override public native void offlineChanged(boolean offline, boolean vpnInterfaceWhileOffline);
    }
    
    /**
     * Success and failure of a network user update go to two separate listener types; this one has
     * only a no-argument success call.
     */
    private static final class proxyNetworkUserUpdateSuccessListener implements go.Seq.Proxy, com.welranex.sdk.NetworkUserUpdateSuccessListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyNetworkUserUpdateSuccessListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.NetworkUserUpdateSuccessListener)this); }
        
        @Override public native void success();
    }
    
    /**
     * The failure half of the split: message receives the error text as a String.
     */
    private static final class proxyNetworkUserUpdateErrorListener implements go.Seq.Proxy, com.welranex.sdk.NetworkUserUpdateErrorListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyNetworkUserUpdateErrorListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.NetworkUserUpdateErrorListener)this); }
        
        @Override public native void message(String message);
    }
    
    /**
     * Delivers a NetworkUserUpdateResult and an Exception together in one call.
     */
    private static final class proxyNetworkUserUpdateCallback implements go.Seq.Proxy, com.welranex.sdk.NetworkUserUpdateCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyNetworkUserUpdateCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.NetworkUserUpdateCallback)this); }
        
        @Override public native void result(com.welranex.sdk.NetworkUserUpdateResult result, Exception error);
    }
    
    /**
     * stateChanged carries no data, so the receiver must read the network user state again.
     */
    private static final class proxyNetworkUserListener implements go.Seq.Proxy, com.welranex.sdk.NetworkUserListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyNetworkUserListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.NetworkUserListener)this); }
        
        @Override public native void stateChanged();
    }
    
    /**
     * Delivers a NetworkUnblockLocationResult and an Exception together.
     */
    private static final class proxyNetworkUnblockLocationCallback implements go.Seq.Proxy, com.welranex.sdk.NetworkUnblockLocationCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyNetworkUnblockLocationCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.NetworkUnblockLocationCallback)this); }
        
        @Override public native void result(com.welranex.sdk.NetworkUnblockLocationResult result, Exception error);
    }
    
    /**
     * networkSpacesChanged carries no data; the current set has to be read back.
     */
    private static final class proxyNetworkSpacesChangeListener implements go.Seq.Proxy, com.welranex.sdk.NetworkSpacesChangeListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyNetworkSpacesChangeListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.NetworkSpacesChangeListener)this); }
        
        @Override public native void networkSpacesChanged();
    }
    
    /**
     * update receives the NetworkSpaceValues, the same type connectLinkUrl and serviceUrl take.
     */
    private static final class proxyNetworkSpaceUpdate implements go.Seq.Proxy, com.welranex.sdk.NetworkSpaceUpdate {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyNetworkSpaceUpdate(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.NetworkSpaceUpdate)this); }
        
        @Override public native void update(com.welranex.sdk.NetworkSpaceValues networkSpaceValues);
    }
    
    /**
     * Delivers a NetworkDeleteResult and an Exception together.
     */
    private static final class proxyNetworkDeleteCallback implements go.Seq.Proxy, com.welranex.sdk.NetworkDeleteCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyNetworkDeleteCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.NetworkDeleteCallback)this); }
        
        @Override public native void result(com.welranex.sdk.NetworkDeleteResult result, Exception error);
    }
    
    /**
     * Delivers a NetworkCreateResult and an Exception together.
     */
    private static final class proxyNetworkCreateCallback implements go.Seq.Proxy, com.welranex.sdk.NetworkCreateCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyNetworkCreateCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.NetworkCreateCallback)this); }
        
        @Override public native void result(com.welranex.sdk.NetworkCreateResult result, Exception error);
    }
    
    /**
     * Receives a NetworkClientInfoList, the type newNetworkClientInfoList creates.
     */
    private static final class proxyNetworkClientsListener implements go.Seq.Proxy, com.welranex.sdk.NetworkClientsListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyNetworkClientsListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.NetworkClientsListener)this); }
        
        @Override public native void networkClientsChanged(com.welranex.sdk.NetworkClientInfoList netowrkClientInfoList);
    }
    
    /**
     * Delivers a NetworkCheckResult and an Exception together.
     */
    private static final class proxyNetworkCheckCallback implements go.Seq.Proxy, com.welranex.sdk.NetworkCheckCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyNetworkCheckCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.NetworkCheckCallback)this); }
        
        @Override public native void result(com.welranex.sdk.NetworkCheckResult result, Exception error);
    }
    
    /**
     * Delivers a NetworkBlockLocationResult and an Exception together.
     */
    private static final class proxyNetworkBlockLocationCallback implements go.Seq.Proxy, com.welranex.sdk.NetworkBlockLocationCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyNetworkBlockLocationCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.NetworkBlockLocationCallback)this); }
        
        @Override public native void result(com.welranex.sdk.NetworkBlockLocationResult result, Exception error);
    }
    
    /**
     * Delivers a ListApiKeysResult and an Exception together.
     */
    private static final class proxyListApiKeysCallback implements go.Seq.Proxy, com.welranex.sdk.ListApiKeysCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyListApiKeysCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.ListApiKeysCallback)this); }
        
        @Override public native void result(com.welranex.sdk.ListApiKeysResult result, Exception error);
    }
    
    /**
     * Registered through Device.addJwtRefreshListener; receives the new JWT as a String.
     */
    private static final class proxyJwtRefreshListener implements go.Seq.Proxy, com.welranex.sdk.JwtRefreshListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyJwtRefreshListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.JwtRefreshListener)this); }
        
        @Override public native void jwtRefreshed(String jwt);
    }
    
    /**
     * This and the next four listener proxies each report one boolean through stateChanged, each
     * with its own parameter name.
     */
    private static final class proxyIsSendingFeedbackListener implements go.Seq.Proxy, com.welranex.sdk.IsSendingFeedbackListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyIsSendingFeedbackListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.IsSendingFeedbackListener)this); }
        
        @Override public native void stateChanged(boolean sending);
    }
    
    /**
     * Reports whether a wallet removal is in progress through one boolean.
     */
    private static final class proxyIsRemovingWalletListener implements go.Seq.Proxy, com.welranex.sdk.IsRemovingWalletListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyIsRemovingWalletListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.IsRemovingWalletListener)this); }
        
        @Override public native void stateChanged(boolean removing);
    }
    
    /**
     * Reports the updating flag for the network user.
     */
    private static final class proxyIsNetworkUserUpdatingListener implements go.Seq.Proxy, com.welranex.sdk.IsNetworkUserUpdatingListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyIsNetworkUserUpdatingListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.IsNetworkUserUpdatingListener)this); }
        
        @Override public native void stateChanged(boolean updatingNetworkUser);
    }
    
    /**
     * Reports the loading flag for the network user.
     */
    private static final class proxyIsNetworkUserLoadingListener implements go.Seq.Proxy, com.welranex.sdk.IsNetworkUserLoadingListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyIsNetworkUserLoadingListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.IsNetworkUserLoadingListener)this); }
        
        @Override public native void stateChanged(boolean loadingNetworkUser);
    }
    
    /**
     * Reports whether external wallet creation is in progress.
     */
    private static final class proxyIsCreatingExternalWalletListener implements go.Seq.Proxy, com.welranex.sdk.IsCreatingExternalWalletListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyIsCreatingExternalWalletListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.IsCreatingExternalWalletListener)this); }
        
        @Override public native void stateChanged(boolean creating);
    }
    
    /**
     * The callback newIoLoop takes; ioLoopDone has no arguments, so no reason or status comes with
     * it.
     */
    private static final class proxyIoLoopDoneCallback implements go.Seq.Proxy, com.welranex.sdk.IoLoopDoneCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyIoLoopDoneCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.IoLoopDoneCallback)this); }
        
        @Override public native void ioLoopDone();
    }
    
    /**
     * gridChanged carries no data; the receiver has to query the grid again.
     */
    private static final class proxyGridListener implements go.Seq.Proxy, com.welranex.sdk.GridListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyGridListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.GridListener)this); }
        
        @Override public native void gridChanged();
    }
    
    /**
     * Delivers a TransferStatsResult and an Exception together.
     */
    private static final class proxyGetTransferStatsCallback implements go.Seq.Proxy, com.welranex.sdk.GetTransferStatsCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyGetTransferStatsCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.GetTransferStatsCallback)this); }
        
        @Override public native void result(com.welranex.sdk.TransferStatsResult result, Exception error);
    }
    
    /**
     * Delivers a GetReferralNetworkResult and an Exception together.
     */
    private static final class proxyGetReferralNetworkCallback implements go.Seq.Proxy, com.welranex.sdk.GetReferralNetworkCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyGetReferralNetworkCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.GetReferralNetworkCallback)this); }
        
        @Override public native void result(com.welranex.sdk.GetReferralNetworkResult result, Exception error);
    }
    
    /**
     * Its result type is GetPayoutWalletIdResult, a name that does not mirror the callback name.
     */
    private static final class proxyGetPayoutWalletCallback implements go.Seq.Proxy, com.welranex.sdk.GetPayoutWalletCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyGetPayoutWalletCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.GetPayoutWalletCallback)this); }
        
        @Override public native void result(com.welranex.sdk.GetPayoutWalletIdResult result, Exception error);
    }
    
    /**
     * Delivers a GetNetworkUserResult and an Exception together.
     */
    private static final class proxyGetNetworkUserCallback implements go.Seq.Proxy, com.welranex.sdk.GetNetworkUserCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyGetNetworkUserCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.GetNetworkUserCallback)this); }
        
        @Override public native void result(com.welranex.sdk.GetNetworkUserResult result, Exception error);
    }
    
    /**
     * Delivers a GetNetworkReliabilityResult and an Exception together.
     */
    private static final class proxyGetNetworkReliabilityCallback implements go.Seq.Proxy, com.welranex.sdk.GetNetworkReliabilityCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyGetNetworkReliabilityCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.GetNetworkReliabilityCallback)this); }
        
        @Override public native void result(com.welranex.sdk.GetNetworkReliabilityResult result, Exception error);
    }
    
    /**
     * Delivers a GetNetworkReferralCodeResult and an Exception together.
     */
    private static final class proxyGetNetworkReferralCodeCallback implements go.Seq.Proxy, com.welranex.sdk.GetNetworkReferralCodeCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyGetNetworkReferralCodeCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.GetNetworkReferralCodeCallback)this); }
        
        @Override public native void result(com.welranex.sdk.GetNetworkReferralCodeResult result, Exception error);
    }
    
    /**
     * Delivers a GetNetworkRedeemedBalanceCodesResult and an Exception together.
     */
    private static final class proxyGetNetworkRedeemedBalanceCodesCallback implements go.Seq.Proxy, com.welranex.sdk.GetNetworkRedeemedBalanceCodesCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyGetNetworkRedeemedBalanceCodesCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.GetNetworkRedeemedBalanceCodesCallback)this); }
        
        @Override public native void result(com.welranex.sdk.GetNetworkRedeemedBalanceCodesResult result, Exception error);
    }
    
    /**
     * Its result type is GetNetworkRankingResult, named differently from the leaderboard callback
     * name.
     */
    private static final class proxyGetNetworkLeaderboardRankingCallback implements go.Seq.Proxy, com.welranex.sdk.GetNetworkLeaderboardRankingCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyGetNetworkLeaderboardRankingCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.GetNetworkLeaderboardRankingCallback)this); }
        
        @Override public native void result(com.welranex.sdk.GetNetworkRankingResult result, Exception error);
    }
    
    /**
     * Delivers a NetworkClientsResult and an Exception together.
     */
    private static final class proxyGetNetworkClientsCallback implements go.Seq.Proxy, com.welranex.sdk.GetNetworkClientsCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyGetNetworkClientsCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.GetNetworkClientsCallback)this); }
        
        @Override public native void result(com.welranex.sdk.NetworkClientsResult result, Exception error);
    }
    
    /**
     * Delivers a GetNetworkBlockedLocationsResult and an Exception together.
     */
    private static final class proxyGetNetworkBlockedLocationsCallback implements go.Seq.Proxy, com.welranex.sdk.GetNetworkBlockedLocationsCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyGetNetworkBlockedLocationsCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.GetNetworkBlockedLocationsCallback)this); }
        
        @Override public native void result(com.welranex.sdk.GetNetworkBlockedLocationsResult result, Exception error);
    }
    
    /**
     * Delivers a LeaderboardResult and an Exception together.
     */
    private static final class proxyGetLeaderboardCallback implements go.Seq.Proxy, com.welranex.sdk.GetLeaderboardCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyGetLeaderboardCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.GetLeaderboardCallback)this); }
        
        @Override public native void result(com.welranex.sdk.LeaderboardResult result, Exception error);
    }
    
    /**
     * Reports through an Id and a success boolean rather than an Exception, so a failure carries
     * no error detail.
     */
    private static final class proxyGetInstanceIdCallback implements go.Seq.Proxy, com.welranex.sdk.GetInstanceIdCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyGetInstanceIdCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.GetInstanceIdCallback)this); }
        
        @Override public native void result(com.welranex.sdk.Id instanceId, boolean success);
    }
    
    /**
     * Reports a JWT String and a success boolean, with no Exception argument.
     */
    private static final class proxyGetByJwtCallback implements go.Seq.Proxy, com.welranex.sdk.GetByJwtCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyGetByJwtCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.GetByJwtCallback)this); }
        
        @Override public native void result(String byJwt, boolean success);
    }
    
    /**
     * Same String-plus-boolean shape as the callback above, for a client JWT.
     */
    private static final class proxyGetByClientJwtCallback implements go.Seq.Proxy, com.welranex.sdk.GetByClientJwtCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyGetByClientJwtCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.GetByClientJwtCallback)this); }
        
        @Override public native void result(String clientJwt, boolean success);
    }
    
    /**
     * Delivers a GetAccountWalletsResult and an Exception together.
     */
    private static final class proxyGetAccountWalletsCallback implements go.Seq.Proxy, com.welranex.sdk.GetAccountWalletsCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyGetAccountWalletsCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.GetAccountWalletsCallback)this); }
        
        @Override public native void result(com.welranex.sdk.GetAccountWalletsResult result, Exception error);
    }
    
    /**
     * Delivers an AccountPointsResult and an Exception together.
     */
    private static final class proxyGetAccountPointsCallback implements go.Seq.Proxy, com.welranex.sdk.GetAccountPointsCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyGetAccountPointsCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.GetAccountPointsCallback)this); }
        
        @Override public native void result(com.welranex.sdk.AccountPointsResult result, Exception error);
    }
    
    /**
     * Its result type is GetNetworkAccountPaymentsResult, a name that does not mirror the callback
     * name.
     */
    private static final class proxyGetAccountPaymentsCallback implements go.Seq.Proxy, com.welranex.sdk.GetAccountPaymentsCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyGetAccountPaymentsCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.GetAccountPaymentsCallback)this); }
        
        @Override public native void result(com.welranex.sdk.GetNetworkAccountPaymentsResult result, Exception error);
    }
    
    /**
     * Delivers a FindProvidersResult and an Exception together.
     */
    private static final class proxyFindProvidersCallback implements go.Seq.Proxy, com.welranex.sdk.FindProvidersCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyFindProvidersCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.FindProvidersCallback)this); }
        
        @Override public native void result(com.welranex.sdk.FindProvidersResult result, Exception error);
    }
    
    /**
     * A separate callback with its own FindProviders2Result type, not interchangeable with the one
     * above.
     */
    private static final class proxyFindProviders2Callback implements go.Seq.Proxy, com.welranex.sdk.FindProviders2Callback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyFindProviders2Callback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.FindProviders2Callback)this); }
        
        @Override public native void result(com.welranex.sdk.FindProviders2Result result, Exception error);
    }
    
    /**
     * The FindLocationsResult delivered here is what getFilteredLocationsFromResult takes to build
     * a FilteredLocations.
     */
    private static final class proxyFindLocationsCallback implements go.Seq.Proxy, com.welranex.sdk.FindLocationsCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyFindLocationsCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.FindLocationsCallback)this); }
        
        @Override public native void result(com.welranex.sdk.FindLocationsResult result, Exception error);
    }
    
    /**
     * Receives both the filtered locations and the filter string that produced them, so a receiver
     * can check which filter a result belongs to.
     */
    private static final class proxyFilteredLocationsListener implements go.Seq.Proxy, com.welranex.sdk.FilteredLocationsListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyFilteredLocationsListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.FilteredLocationsListener)this); }
        
        @Override public native void filteredLocationsChanged(com.welranex.sdk.FilteredLocations filteredLocations, String locationFilter);
    }
    
    /**
     * Proxy for a device object on the native side, the widest interface in this class: state is
     * exposed as getter and setter pairs, each add method registers a listener and returns a Sub,
     * and a few calls act on the device as a whole.
     */
    private static final class proxyDevice implements go.Seq.Proxy, com.welranex.sdk.Device {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyDevice(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.Device)this); }
        
        /**
         * Of these three flags only providerEnabled has a setter here; provide and connect are
         * read-only through this proxy.
         */
        @Override public native boolean getProvideEnabled();
        @Override public native boolean getConnectEnabled();
        @Override public native boolean getProviderEnabled();
        @Override public native void setProviderEnabled(boolean providerEnabled);
        @Override public native boolean getProvidePaused();
        @Override public native void setProvidePaused(boolean providePaused);
        /**
         * Takes and returns a long that matches the ProvideMode constants, from 0 for none to 4.
         */
        @Override public native long getProvideMode();
        @Override public native void setProvideMode(long provideMode);
        /**
         * initProvideSecretKeys takes nothing, while loadProvideSecretKeys takes a
         * ProvideSecretKeyList, the same type ProvideSecretKeysListener receives.
         */
        @Override public native void initProvideSecretKeys();
        @Override public native void loadProvideSecretKeys(com.welranex.sdk.ProvideSecretKeyList provideSecretKeyList);
        /**
         * Strings here match the ProvideNetworkMode constants; changes are reported to
         * ProvideNetworkModeChangeListener.
         */
        @Override public native String getProvideNetworkMode();
        @Override public native void setProvideNetworkMode(String networkMode);
        /**
         * Strings here match the ProvideControlMode constants; no Java-side check rejects other
         * values.
         */
        @Override public native String getProvideControlMode();
        @Override public native void setProvideControlMode(String controlMode);
        /**
         * The offline flag and the VPN interface flag have separate setters but are reported
         * together by OfflineChangeListener.
         */
        @Override public native boolean getOffline();
        @Override public native void setOffline(boolean offline);
        @Override public native boolean getVpnInterfaceWhileOffline();
        @Override public native void setVpnInterfaceWhileOffline(boolean vpnInterfaceWhileOffline);
        @Override public native boolean getTunnelStarted();
        @Override public native void setTunnelStarted(boolean tunnelStarted);
        @Override public native com.welranex.sdk.WindowStatus getWindowStatus();
        /**
         * Each add method takes one listener and returns a Sub, the handle whose close method the
         * Sub proxy exposes.
         */
        @Override public native com.welranex.sdk.Sub addProvideChangeListener(com.welranex.sdk.ProvideChangeListener provideChangeListener);
        @Override public native com.welranex.sdk.Sub addConnectChangeListener(com.welranex.sdk.ConnectChangeListener connectChangeListener);
        @Override public native com.welranex.sdk.Sub addOfflineChangeListener(com.welranex.sdk.OfflineChangeListener offlineChangeListener);
        @Override public native com.welranex.sdk.Sub addProvideSecretKeysListener(com.welranex.sdk.ProvideSecretKeysListener provideSecretKeysListener);
        @Override public native com.welranex.sdk.Sub addProviderChangeListener(com.welranex.sdk.ProviderChangeListener providerChangeListener);
        @Override public native com.welranex.sdk.Sub addProvideNetworkModeChangeListener(com.welranex.sdk.ProvideNetworkModeChangeListener provideNetworkModeChangeListener);
        @Override public native com.welranex.sdk.Sub addProvidePausedChangeListener(com.welranex.sdk.ProvidePausedChangeListener listener);
        @Override public native com.welranex.sdk.Sub addWindowStatusChangeListener(com.welranex.sdk.WindowStatusChangeListener windowStatusChangeListener);
        @Override public native com.welranex.sdk.Sub addTunnelChangeListener(com.welranex.sdk.TunnelChangeListener tunnelChangeListener);
        @Override public native com.welranex.sdk.Sub addRouteLocalChangeListener(com.welranex.sdk.RouteLocalChangeListener routeLocalChangeListener);
        @Override public native com.welranex.sdk.Sub addConnectLocationChangeListener(com.welranex.sdk.ConnectLocationChangeListener connectLocationChangeListener);
        @Override public native com.welranex.sdk.Sub addJwtRefreshListener(com.welranex.sdk.JwtRefreshListener jwtRefreshListener);
        @Override public native com.welranex.sdk.Sub addBlockActionWindowChangeListener(com.welranex.sdk.BlockActionWindowChangeListener blockActionWindowChangeListener);
        @Override public native com.welranex.sdk.Sub addBlockChangeListener(com.welranex.sdk.BlockChangeListener blockChangeListener);
        @Override public native com.welranex.sdk.Sub addBlockStatsChangeListener(com.welranex.sdk.BlockStatsChangeListener blockStatsChangeListener);
        @Override public native com.welranex.sdk.Sub addContractStatusChangeListener(com.welranex.sdk.ContractStatusChangeListener contractStatusChangeListener);
        /**
         * The egress and ingress details registrations both take a ContractDetailsChangeListener,
         * so one listener object can be registered for either direction or both.
         */
        @Override public native com.welranex.sdk.Sub addEgressContractDetailsChangeListener(com.welranex.sdk.ContractDetailsChangeListener contractDetailsChangeListener);
        /**
         * Contract stats registrations for egress and ingress both take a
         * ContractStatsChangeListener; the method names spell Contrat as written.
         */
        @Override public native com.welranex.sdk.Sub addEgressContratStatsChangeListener(com.welranex.sdk.ContractStatsChangeListener contractStatsChangeListener);
        @Override public native com.welranex.sdk.Sub addIngressContractDetailsChangeListener(com.welranex.sdk.ContractDetailsChangeListener contractDetailsChangeListener);
        @Override public native com.welranex.sdk.Sub addIngressContratStatsChangeListener(com.welranex.sdk.ContractStatsChangeListener contractStatsChangeListener);
        /**
         * Three no-argument actions on the device; close sits beside cancel as a separate call.
         */
        @Override public native void shuffle();
        @Override public native void cancel();
        @Override public native void close();
        /**
         * Returns the Api that newLoginViewController and newNetworkNameValidationViewController
         * take.
         */
        @Override public native com.welranex.sdk.Api getApi();
        @Override public native com.welranex.sdk.Id getInstanceId();
        @Override public native com.welranex.sdk.Id getClientId();
        @Override public native com.welranex.sdk.NetworkSpace getNetworkSpace();
        @Override public native com.welranex.sdk.DeviceStats getStats();
        @Override public native boolean getRouteLocal();
        @Override public native void setRouteLocal(boolean routeLocal);
        @Override public native boolean getDone();
        @Override public native com.welranex.sdk.ConnectLocation getDefaultLocation();
        @Override public native void setDefaultLocation(com.welranex.sdk.ConnectLocation location);
        @Override public native com.welranex.sdk.ConnectLocation getConnectLocation();
        @Override public native void setConnectLocation(com.welranex.sdk.ConnectLocation location);
        /**
         * Takes a location plus a ProviderSpecList; removeDestination takes nothing, so there is
         * no per-location removal here.
         */
        @Override public native void setDestination(com.welranex.sdk.ConnectLocation location, com.welranex.sdk.ProviderSpecList specs);
        @Override public native void removeDestination();
        /**
         * Reads the current block actions and stats; changes are reported to the
         * BlockActionWindowChangeListener and BlockStatsChangeListener types.
         */
        @Override public native com.welranex.sdk.BlockActionWindow getBlockActions();
        @Override public native com.welranex.sdk.BlockStats getBlockStats();
        @Override public native boolean getBlockEnabled();
        @Override public native void setBlockEnabled(boolean enabled);
        @Override public native boolean getBlockWhileDisconnected();
        @Override public native void setBlockWhileDisconnected(boolean blockWhileDisconnected);
        /**
         * Overrides work per hostname string: one call sets a block decision, one removes it, and
         * setBlockActionOverrideList replaces them with a BlockActionOverrideList.
         */
        @Override public native void overrideBlockAction(String hostname, boolean shouldBlock);
        @Override public native void removeBlockActionOverride(String hostname);
        @Override public native void setBlockActionOverrideList(com.welranex.sdk.BlockActionOverrideList blockActionOverrideList);
        /**
         * Simple boolean preferences, each as a getter and setter pair.
         */
        @Override public native boolean getAllowForeground();
        @Override public native void setAllowForeground(boolean allowForeground);
        @Override public native boolean getCanPromptIntroFunnel();
        @Override public native void setCanPromptIntroFunnel(boolean canPromptIntroFunnel);
        @Override public native boolean getCanRefer();
        @Override public native void setCanRefer(boolean canRefer);
        @Override public native boolean getCanShowRatingDialog();
        @Override public native void setCanShowRatingDialog(boolean canShowRatingDialog);
        /**
         * Read-only, with no setter, unlike the rating dialog flag just above.
         */
        @Override public native boolean getShouldShowRatingDialog();
        /**
         * Contract getters return the same types their change listeners receive, so a value read
         * here matches what a listener would get.
         */
        @Override public native com.welranex.sdk.ContractStatus getContractStatus();
        @Override public native com.welranex.sdk.ContractDetailsList getEgressContractDetails();
        @Override public native com.welranex.sdk.ContractStats getEgressContractStats();
        @Override public native com.welranex.sdk.ContractDetailsList getIngressContractDetails();
        @Override public native com.welranex.sdk.ContractStats getIngressContractStats();
        /**
         * Takes and returns the PerformanceProfile type as a whole object.
         */
        @Override public native com.welranex.sdk.PerformanceProfile getPerformanceProfile();
        @Override public native void setPerformanceProfile(com.welranex.sdk.PerformanceProfile performanceProfile);
        /**
         * Takes a long attempt count and declares Exception, so a failed refresh surfaces
         * synchronously as a thrown error.
         */
        @Override public native void refreshToken(long attempt) throws Exception;
        /**
         * Has two failure paths: the call itself can throw, and the UploadLogsCallback later
         * receives a result and an Exception.
         */
        @Override public native void uploadLogs(String feedbackId, com.welranex.sdk.UploadLogsCallback callback) throws Exception;
    }

    /**
     * Delivers a DeleteApiKeyResult and an Exception together.
     */
    private static final class proxyDeleteApiKeyCallback implements go.Seq.Proxy, com.welranex.sdk.DeleteApiKeyCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyDeleteApiKeyCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.DeleteApiKeyCallback)this); }
        
        @Override public native void result(com.welranex.sdk.DeleteApiKeyResult result, Exception error);
    }

    /**
     * Delivers a CreateApiKeyResult and an Exception together.
     */
    private static final class proxyCreateApiKeyCallback implements go.Seq.Proxy, com.welranex.sdk.CreateApiKeyCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyCreateApiKeyCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.CreateApiKeyCallback)this); }
        
        @Override public native void result(com.welranex.sdk.CreateApiKeyResult result, Exception error);
    }

    /**
     * Delivers a CreateAccountWalletResult and an Exception together.
     */
    private static final class proxyCreateAccountWalletCallback implements go.Seq.Proxy, com.welranex.sdk.CreateAccountWalletCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyCreateAccountWalletCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.CreateAccountWalletCallback)this); }
        
        @Override public native void result(com.welranex.sdk.CreateAccountWalletResult result, Exception error);
    }

    /**
     * Registered through Device.addContractStatusChangeListener; receives the ContractStatus that
     * Device.getContractStatus returns.
     */
    private static final class proxyContractStatusChangeListener implements go.Seq.Proxy, com.welranex.sdk.ContractStatusChangeListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyContractStatusChangeListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.ContractStatusChangeListener)this); }
        
        @Override public native void contractStatusChanged(com.welranex.sdk.ContractStatus contractStatus);
    }

    /**
     * Receives a ContractStats, the type the egress and ingress stats getters on Device return.
     */
    private static final class proxyContractStatsChangeListener implements go.Seq.Proxy, com.welranex.sdk.ContractStatsChangeListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyContractStatsChangeListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.ContractStatsChangeListener)this); }
        
        @Override public native void contractStatsChanged(com.welranex.sdk.ContractStats contractStats);
    }

    /**
     * Receives a single ContractDetails, while the Device getters return a ContractDetailsList.
     */
    private static final class proxyContractDetailsChangeListener implements go.Seq.Proxy, com.welranex.sdk.ContractDetailsChangeListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyContractDetailsChangeListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.ContractDetailsChangeListener)this); }
        
        @Override public native void contractDetailsChanged(com.welranex.sdk.ContractDetails contractDetails);
    }

    /**
     * connectionStatusChanged carries no data; the receiver has to read the status again.
     */
    private static final class proxyConnectionStatusListener implements go.Seq.Proxy, com.welranex.sdk.ConnectionStatusListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyConnectionStatusListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.ConnectionStatusListener)this); }
        
        @Override public native void connectionStatusChanged();
    }

    /**
     * Registered through Device.addConnectLocationChangeListener; receives the new
     * ConnectLocation.
     */
    private static final class proxyConnectLocationChangeListener implements go.Seq.Proxy, com.welranex.sdk.ConnectLocationChangeListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyConnectLocationChangeListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.ConnectLocationChangeListener)this); }
        
        @Override public native void connectLocationChanged(com.welranex.sdk.ConnectLocation connectLocation);
    }

    /**
     * Registered through Device.addConnectChangeListener; the boolean matches
     * Device.getConnectEnabled.
     */
    private static final class proxyConnectChangeListener implements go.Seq.Proxy, com.welranex.sdk.ConnectChangeListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyConnectChangeListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.ConnectChangeListener)this); }
        
        @Override public native void connectChanged(boolean connectEnabled);
    }

    /**
     * complete reports only a success boolean, with no error detail.
     */
    private static final class proxyCommitCallback implements go.Seq.Proxy, com.welranex.sdk.CommitCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyCommitCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.CommitCallback)this); }
        
        @Override public native void complete(boolean success);
    }

    /**
     * Registered through Device.addBlockStatsChangeListener; receives the BlockStats that
     * Device.getBlockStats returns.
     */
    private static final class proxyBlockStatsChangeListener implements go.Seq.Proxy, com.welranex.sdk.BlockStatsChangeListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyBlockStatsChangeListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.BlockStatsChangeListener)this); }
        
        @Override public native void blockStatsChanged(com.welranex.sdk.BlockStats blockStats);
    }

    /**
     * Registered through Device.addBlockChangeListener; the boolean matches
     * Device.getBlockEnabled.
     */
    private static final class proxyBlockChangeListener implements go.Seq.Proxy, com.welranex.sdk.BlockChangeListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyBlockChangeListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.BlockChangeListener)this); }
        
        @Override public native void blockChanged(boolean blockEnabled);
    }

    /**
     * Registered through Device.addBlockActionWindowChangeListener; receives the BlockActionWindow
     * that Device.getBlockActions returns.
     */
    private static final class proxyBlockActionWindowChangeListener implements go.Seq.Proxy, com.welranex.sdk.BlockActionWindowChangeListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyBlockActionWindowChangeListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.BlockActionWindowChangeListener)this); }
        
        @Override public native void blockActionWindowChanged(com.welranex.sdk.BlockActionWindow blockActionWindow);
    }

    /**
     * Delivers an AuthVerifySendResult and an Exception together.
     */
    private static final class proxyAuthVerifySendCallback implements go.Seq.Proxy, com.welranex.sdk.AuthVerifySendCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyAuthVerifySendCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.AuthVerifySendCallback)this); }
        
        @Override public native void result(com.welranex.sdk.AuthVerifySendResult result, Exception error);
    }

    /**
     * Delivers an AuthVerifyResult and an Exception together.
     */
    private static final class proxyAuthVerifyCallback implements go.Seq.Proxy, com.welranex.sdk.AuthVerifyCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyAuthVerifyCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.AuthVerifyCallback)this); }
        
        @Override public native void result(com.welranex.sdk.AuthVerifyResult result, Exception error);
    }

    /**
     * Delivers an AuthPasswordResetResult and an Exception together.
     */
    private static final class proxyAuthPasswordResetCallback implements go.Seq.Proxy, com.welranex.sdk.AuthPasswordResetCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyAuthPasswordResetCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.AuthPasswordResetCallback)this); }
        
        @Override public native void result(com.welranex.sdk.AuthPasswordResetResult result, Exception error);
    }

    /**
     * Delivers an AuthNetworkClientResult and an Exception together.
     */
    private static final class proxyAuthNetworkClientCallback implements go.Seq.Proxy, com.welranex.sdk.AuthNetworkClientCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyAuthNetworkClientCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.AuthNetworkClientCallback)this); }
        
        @Override public native void result(com.welranex.sdk.AuthNetworkClientResult result, Exception error);
    }

    /**
     * Delivers an AuthLoginWithPasswordResult and an Exception together.
     */
    private static final class proxyAuthLoginWithPasswordCallback implements go.Seq.Proxy, com.welranex.sdk.AuthLoginWithPasswordCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyAuthLoginWithPasswordCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.AuthLoginWithPasswordCallback)this); }
        
        @Override public native void result(com.welranex.sdk.AuthLoginWithPasswordResult result, Exception error);
    }

    /**
     * Delivers an AuthLoginResult and an Exception together.
     */
    private static final class proxyAuthLoginCallback implements go.Seq.Proxy, com.welranex.sdk.AuthLoginCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyAuthLoginCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.AuthLoginCallback)this); }
        
        @Override public native void result(com.welranex.sdk.AuthLoginResult result, Exception error);
    }

    /**
     * Delivers an AuthCodeLoginResult and an Exception together.
     */
    private static final class proxyAuthCodeLoginCallback implements go.Seq.Proxy, com.welranex.sdk.AuthCodeLoginCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyAuthCodeLoginCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.AuthCodeLoginCallback)this); }
        
        @Override public native void result(com.welranex.sdk.AuthCodeLoginResult result, Exception error);
    }

    /**
     * Delivers an AuthCodeCreateResult and an Exception together.
     */
    private static final class proxyAuthCodeCreateCallback implements go.Seq.Proxy, com.welranex.sdk.AuthCodeCreateCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyAuthCodeCreateCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.AuthCodeCreateCallback)this); }
        
        @Override public native void result(com.welranex.sdk.AuthCodeCreateResult result, Exception error);
    }

    /**
     * Reports one boolean through stateChanged, like the other single-flag listener proxies.
     */
    private static final class proxyAllowProductUpdatesListener implements go.Seq.Proxy, com.welranex.sdk.AllowProductUpdatesListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyAllowProductUpdatesListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.AllowProductUpdatesListener)this); }
        
        @Override public native void stateChanged(boolean productUpdates);
    }

    /**
     * Receives the new active NetworkSpace object itself, not a key or name.
     */
    private static final class proxyActiveNetworkSpaceChangeListener implements go.Seq.Proxy, com.welranex.sdk.ActiveNetworkSpaceChangeListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyActiveNetworkSpaceChangeListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.ActiveNetworkSpaceChangeListener)this); }
        
        @Override public native void activeNetworkSpaceChanged(com.welranex.sdk.NetworkSpace networkSpace);
    }

    /**
     * accountWalletsChanged carries no data; the wallet list has to be fetched again.
     */
    private static final class proxyAccountWalletsListener implements go.Seq.Proxy, com.welranex.sdk.AccountWalletsListener {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyAccountWalletsListener(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.AccountWalletsListener)this); }
        
        @Override public native void accountWalletsChanged();
    }

    /**
     * Delivers an AccountPreferencesSetResult and an Exception together.
     */
    private static final class proxyAccountPreferencesSetCallback implements go.Seq.Proxy, com.welranex.sdk.AccountPreferencesSetCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyAccountPreferencesSetCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.AccountPreferencesSetCallback)this); }
        
        @Override public native void result(com.welranex.sdk.AccountPreferencesSetResult result, Exception error);
    }

    /**
     * The read counterpart of the callback above, delivering an AccountPreferencesGetResult and an
     * Exception together.
     */
    private static final class proxyAccountPreferencesGetCallback implements go.Seq.Proxy, com.welranex.sdk.AccountPreferencesGetCallback {
        private final int refnum;
        @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
        proxyAccountPreferencesGetCallback(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, (com.welranex.sdk.AccountPreferencesGetCallback)this); }
        
        @Override public native void result(com.welranex.sdk.AccountPreferencesGetResult result, Exception error);
    }
    
}
