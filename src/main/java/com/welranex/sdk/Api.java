/*
 * Exposes the account, authentication, network, wallet, payment and referral operations of the SDK
 * as native methods on one handle, whose real state lives on the other side of the Seq boundary
 * and is named by an integer reference. Nearly every operation returns void and hands its outcome
 * to the callback argument's result method. getByJwt, setByJwt, refreshJwtSync and close act
 * directly instead. Construction either wraps an existing peer number or asks __New for a fresh
 * one, and both paths register the number with Seq before any other call is made.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class Api implements Seq.Proxy, Sub {
    static { Sdk.touch(); }
    
    /**
     * Integer handle for the peer object across Seq. Every native method here acts on the object
     * this number names, and the number never changes after construction.
     */
    private final int refnum;
    
    /**
     * Used when this proxy is passed back across Seq. It raises the peer's reference count before
     * handing out the number, so the peer stays alive while the other side holds it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Package-private path for a peer that already exists, used when Seq hands Java an object
     * number. trackGoRef ties that number to this wrapper.
     */
    Api(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Public path: __New creates a fresh peer and returns its number, which is then registered
     * with Seq exactly as the package-private constructor does.
     */
    public Api() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    @Override public boolean equals(Object o) {
        if (o != null && o instanceof Api) {
            Api api = (Api) o;
            return true;
        }
        return false;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[0]);
    }
    
    @Override public String toString() {
        return "Api{}";
    }
    
    /**
     * The method returns void, so the preferences or an exception reach the caller only through
     * callback.result.
     */
    public native void accountPreferencesGet(AccountPreferencesGetCallback callback);

    
    public native void accountPreferencesUpdate(AccountPreferencesSetArgs args, AccountPreferencesSetCallback callback);

    
    public native void authCodeCreate(AuthCodeCreateArgs args, AuthCodeCreateCallback callback);

    
    public native void authCodeLogin(AuthCodeLoginArgs args, AuthCodeLoginCallback callback);

    
    public native void authLogin(AuthLoginArgs args, AuthLoginCallback callback);

    
    public native void authLoginWithPassword(AuthLoginWithPasswordArgs args, AuthLoginWithPasswordCallback callback);

    
    public native void authNetworkClient(AuthNetworkClientArgs args, AuthNetworkClientCallback callback);

    
    public native void authPasswordReset(AuthPasswordResetArgs args, AuthPasswordResetCallback callback);

    
    public native void authVerify(AuthVerifyArgs args, AuthVerifyCallback callback);

    
    public native void authVerifySend(AuthVerifySendArgs args, AuthVerifySendCallback callback);

    
    /**
     * Overrides a method declared by an implemented interface, so code holding the handle only by
     * that interface type can still close it.
     */
    @Override public native void close();
    
    
    public native void createAccountWallet(CreateAccountWalletArgs args, CreateAccountWalletCallback callback);

    
    public native void createApiKey(CreateApiKeyArgs args, CreateApiKeyCallback callback);

    
    public native void createSolanaPaymentIntent(SolanaPaymentIntentArgs args, SolanaPaymentIntentCallback callback);

    
    public native void createStripePaymentIntent(StripeCreatePaymentIntentArgs args, StripePaymentIntentCallback callback);

    
    /**
     * One of several calls that take only a callback and no argument object.
     */
    public native void deleteApiKey(DeleteApiKeyCallback callback);

    
    public native void findLocations(FindLocationsArgs args, FindLocationsCallback callback);

    
    /**
     * Shares FindLocationsArgs and FindLocationsCallback with findLocations, so one callback
     * implementation can serve both searches.
     */
    public native void findProviderLocations(FindLocationsArgs args, FindLocationsCallback callback);

    
    public native void findProviders(FindProvidersArgs args, FindProvidersCallback callback);

    
    /**
     * Uses its own argument and callback types, distinct from findProviders.
     */
    public native void findProviders2(FindProviders2Args args, FindProviders2Callback callback);

    
    public native void getAccountPayments(GetAccountPaymentsCallback callback);

    
    public native void getAccountPoints(GetAccountPointsCallback callback);

    
    public native void getAccountWallets(GetAccountWalletsCallback callback);

    
    /**
     * Returns its String directly instead of through a callback. setByJwt takes a String of the
     * same kind.
     */
    public native String getByJwt();

    
    public native void getLeaderboard(GetLeaderboardArgs args, GetLeaderboardCallback callback);

    
    public native void getNetworkBlockedLocations(GetNetworkBlockedLocationsCallback callback);

    
    public native void getNetworkClients(GetNetworkClientsCallback callback);
    
    
    public native void getNetworkLeaderboardRanking(GetNetworkLeaderboardRankingCallback callback);
    
    
    public native void getNetworkRedeemedBalanceCodes(GetNetworkRedeemedBalanceCodesCallback callback);
    
    
    public native void getNetworkReferralCode(GetNetworkReferralCodeCallback callback);
    
    
    public native void getNetworkReliability(GetNetworkReliabilityCallback callback);
    
    
    public native void getNetworkUser(GetNetworkUserCallback callback);
    
    
    public native void getPayoutWallet(GetPayoutWalletCallback callback);
    
    
    /**
     * Takes no arguments but reports through the same FindLocationsCallback as findLocations and
     * findProviderLocations.
     */
    public native void getProviderLocations(FindLocationsCallback callback);
    
    
    public native void getReferralNetwork(GetReferralNetworkCallback callback);

    
    public native void getTransferStats(GetTransferStatsCallback callback);
    
    
    public native void listApiKeys(ListApiKeysCallback callback);
    
    
    public native void networkBlockLocation(NetworkBlockLocationArgs args, NetworkBlockLocationCallback callback);

    
    public native void networkCheck(NetworkCheckArgs args, NetworkCheckCallback callback);

    
    public native void networkCreate(NetworkCreateArgs args, NetworkCreateCallback callback);
    
    
    public native void networkDelete(NetworkDeleteCallback callback);
    
    
    public native void networkUnblockLocation(NetworkUnblockLocationArgs args, NetworkUnblockLocationCallback callback);

    
    public native void networkUserUpdate(NetworkUserUpdateArgs args, NetworkUserUpdateCallback callback);

    
    public native void redeemBalanceCode(RedeemBalanceCodeArgs args, RedeemBalanceCodeCallback callback);

    
    /**
     * Callback form: the RefreshJwtResult or an exception arrives through callback.result.
     */
    public native void refreshJwt(RefreshJwtCallback callback);

    
    /**
     * Blocking form of refreshJwt. It returns the RefreshJwtResult itself and reports failure by
     * throwing, so the calling thread waits until the result exists.
     */
    public native RefreshJwtResult refreshJwtSync() throws Exception;
    
    
    public native void removeWallet(RemoveWalletArgs args, RemoveWalletCallback callback);

    
    public native void sendFeedback(FeedbackSendArgs args, SendFeedbackCallback callback);

    
    /**
     * Returns nothing and takes no callback, so it gives no success or failure signal to the
     * caller.
     */
    public native void setByJwt(String byJwt);

    
    /**
     * Its argument type is SetNetworkRankingPublicArgs, whose name differs from the method's.
     */
    public native void setNetworkLeaderboardPublic(SetNetworkRankingPublicArgs args, SetNetworkLeaderboardPublicCallback callback);

    
    public native void setNetworkReferral(SetNetworkReferralArgs args, SetNetworkReferralCallback callback);

    
    public native void setPayoutWallet(SetPayoutWalletArgs args, SetPayoutWalletCallback callback);

    
    public native void stripeCreateCustomerPortal(StripeCreateCustomerPortalArgs args, StripeCreateCustomerPortalCallback callback);

    
    public native void subscriptionBalance(SubscriptionBalanceCallback callback);

    
    public native void subscriptionCreatePaymentId(SubscriptionCreatePaymentIdArgs args, SubscriptionCreatePaymentIdCallback callback);

    
    public native void unlinkReferralNetwork(UnlinkReferralNetworkCallback callback);

    
    public native void upgradeGuest(UpgradeGuestArgs args, UpgradeGuestCallback callback);

    
    public native void upgradeGuestExisting(UpgradeGuestExistingArgs args, UpgradeGuestExistingCallback callback);

    
    public native void validateReferralCode(ValidateReferralCodeArgs args, ValidateReferralCodeCallback callback);

    
    public native void verifySeekerHolder(VerifySeekerNftHolderArgs args, VerifySeekerNftHolderCallback callback);

    
    public native void walletBalance(WalletBalanceCallback callback);

    
    public native void walletCircleInit(WalletCircleInitCallback callback);

    
    /**
     * Takes an argument object, while walletBalance and walletCircleInit take only a callback.
     */
    public native void walletCircleTransferOut(WalletCircleTransferOutArgs args, WalletCircleTransferOutCallback callback);

    
    public native void walletValidateAddress(WalletValidateAddressArgs args, WalletValidateAddressCallback callback);

    

    
}
