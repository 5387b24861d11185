/*
 * Exposes wallet operations on a Go-side object reached through Seq by refnum. Native methods
 * start, stop and close it, trigger fetches of account wallets, the payout wallet, payments and
 * transfer stats, add or remove wallets, and return the current lists, ids and unpaid byte count.
 * Each add…Listener call takes a listener and returns a Sub, and the controller itself implements
 * Sub and ViewController.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class WalletViewController implements Seq.Proxy, Sub, ViewController {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    WalletViewController(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public WalletViewController() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    public native void start();

    public native void stop();

    public native void close();

    public native String getNextPayoutDate();

    public native void addExternalWallet(String address, String chain);

    public native void setIsPollingAccountWallets(boolean isPolling);

    public native void setIsPollingPayoutWallet(boolean isPolling);

    public native void removeWallet(Id walletId);

    public native AccountWallet filterWalletsById(String walletId);

    /**
     * Returns nothing, so the outcome of the check is only available through cb.
     */
    public native void validateAddress(String address, String chain, ValidateAddressCallback cb);

    public native void fetchAccountWallets();

    public native void fetchPayoutWallet();

    public native void fetchPayments();

    public native void fetchTransferStats();

    /**
     * The only method here that declares a checked Exception, so callers must catch or propagate
     * it.
     */
    public native void updatePayoutWallet(Id walletId) throws Exception;

    public native AccountWalletsList getWallets();

    public native Id getPayoutWalletId();

    public native AccountPaymentsList getAccountPayments();

    public native long getUnpaidByteCount();

    /**
     * Each listener registration returns a Sub, the same interface this class implements.
     */
    public native Sub addAccountWalletsListener(AccountWalletsListener listener);

    public native Sub addPayoutWalletListener(PayoutWalletListener listener);

    public native Sub addPaymentsListener(PaymentsListener listener);

    public native Sub addIsRemovingWalletListener(IsRemovingWalletListener cb);

    public native Sub addIsCreatingExternalWalletListener(IsCreatingExternalWalletListener cb);

    public native Sub addUnpaidByteCountListener(UnpaidByteCountListener listener);

    /**
     * No state is compared, so any two WalletViewController instances are equal even when their
     * refnums differ.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof WalletViewController)) {
            return false;
        }
        WalletViewController that = (WalletViewController)o;

        return true;
    }

    @Override public int hashCode() {
        // Arrays.hashCode of an empty array is 1, so every instance hashes to 1, matching equals.
        return Arrays.hashCode(new Object[]{});
    }

    @Override public String toString() {
        // With no fields listed, the text is always WalletViewController{}.
        StringBuilder b = new StringBuilder();
        b.append("WalletViewController").append("{");
        return b.append("}").toString();
    }

    private static native int __New();
}
