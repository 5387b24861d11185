/*
 * Java proxy for a payment record that lives in Go memory and is reached through the gomobile Seq
 * bridge. The object holds only an integer reference number, and every field is read and written
 * through a native getter and setter pair, so no field data is cached on the Java side. An
 * instance either wraps a record Go already owns (the package-private constructor) or comes from
 * the public constructor, which asks native code for a new record. equals, hashCode and toString
 * all call the same twenty getters, so their results follow the current native values.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class AccountPayment implements Seq.Proxy {
    /**
     * Go-side reference number for the backing record; it is the only state held in Java and never
     * changes after construction.
     */
    private final int refnum;

    static {
        // Calling Sdk.touch() forces the Sdk class to initialize before any native method here can
        // run.
        Sdk.touch();
    }

    /**
     * Raises the Go-side reference count for this object and returns its refnum, as the Seq bridge
     * does when it passes the proxy into Go.
     */
    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a record that already exists in Go under the given refnum; trackGoRef registers this
     * proxy with Seq so that the reference is tied to this Java object.
     */
    AccountPayment(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Asks native code for a new record and tracks the returned refnum the same way.
     */
    public AccountPayment() {
        refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Compares all twenty fields in a fixed order and returns false at the first mismatch. The
     * refnum is not compared, so proxies of two distinct Go records that hold equal values are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof AccountPayment) {
            AccountPayment payment = (AccountPayment) o;
            Id paymentId = getPaymentId();
            Id otherPaymentId = payment.getPaymentId();
            // Every object field uses this null-aware comparison: two nulls match, a single null
            // does not, and otherwise the field's own equals decides. For example, null compared
            // with an Id gives false.
            if (paymentId == null) {
                if (otherPaymentId != null) {
                    return false;
                }
            } else if (!paymentId.equals(otherPaymentId)) {
                return false;
            }
            Id paymentPlanId = getPaymentPlanId();
            Id otherPaymentPlanId = payment.getPaymentPlanId();
            if (paymentPlanId == null) {
                if (otherPaymentPlanId != null) {
                    return false;
                }
            } else if (!paymentPlanId.equals(otherPaymentPlanId)) {
                return false;
            }
            Id walletId = getWalletId();
            Id otherWalletId = payment.getWalletId();
            if (walletId == null) {
                if (otherWalletId != null) {
                    return false;
                }
            } else if (!walletId.equals(otherWalletId)) {
                return false;
            }
            Id networkId = getNetworkId();
            Id otherNetworkId = payment.getNetworkId();
            if (networkId == null) {
                if (otherNetworkId != null) {
                    return false;
                }
            } else if (!networkId.equals(otherNetworkId)) {
                return false;
            }
            // Primitive fields are compared by value with !=, and each getter call crosses into
            // native code again.
            if (getPayoutByteCount() != payment.getPayoutByteCount()) {
                return false;
            }
            if (getPayout() != payment.getPayout()) {
                return false;
            }
            Time minSweepTime = getMinSweepTime();
            Time otherMinSweepTime = payment.getMinSweepTime();
            if (minSweepTime == null) {
                if (otherMinSweepTime != null) {
                    return false;
                }
            } else if (!minSweepTime.equals(otherMinSweepTime)) {
                return false;
            }
            Time createTime = getCreateTime();
            Time otherCreateTime = payment.getCreateTime();
            if (createTime == null) {
                if (otherCreateTime != null) {
                    return false;
                }
            } else if (!createTime.equals(otherCreateTime)) {
                return false;
            }
            String paymentRecord = getPaymentRecord();
            String otherPaymentRecord = payment.getPaymentRecord();
            if (paymentRecord == null) {
                if (otherPaymentRecord != null) {
                    return false;
                }
            } else if (!paymentRecord.equals(otherPaymentRecord)) {
                return false;
            }
            String tokenType = getTokenType();
            String otherTokenType = payment.getTokenType();
            if (tokenType == null) {
                if (otherTokenType != null) {
                    return false;
                }
            } else if (!tokenType.equals(otherTokenType)) {
                return false;
            }
            if (getTokenAmount() != payment.getTokenAmount()) {
                return false;
            }
            Time paymentTime = getPaymentTime();
            Time otherPaymentTime = payment.getPaymentTime();
            if (paymentTime == null) {
                if (otherPaymentTime != null) {
                    return false;
                }
            } else if (!paymentTime.equals(otherPaymentTime)) {
                return false;
            }
            String paymentReceipt = getPaymentReceipt();
            String otherPaymentReceipt = payment.getPaymentReceipt();
            if (paymentReceipt == null) {
                if (otherPaymentReceipt != null) {
                    return false;
                }
            } else if (!paymentReceipt.equals(otherPaymentReceipt)) {
                return false;
            }
            String walletAddress = getWalletAddress();
            String otherWalletAddress = payment.getWalletAddress();
            if (walletAddress == null) {
                if (otherWalletAddress != null) {
                    return false;
                }
            } else if (!walletAddress.equals(otherWalletAddress)) {
                return false;
            }
            String blockchain = getBlockchain();
            String otherBlockchain = payment.getBlockchain();
            if (blockchain == null) {
                if (otherBlockchain != null) {
                    return false;
                }
            } else if (!blockchain.equals(otherBlockchain)) {
                return false;
            }
            String txHash = getTxHash();
            String otherTxHash = payment.getTxHash();
            if (txHash == null) {
                if (otherTxHash != null) {
                    return false;
                }
            } else if (!txHash.equals(otherTxHash)) {
                return false;
            }
            // Boolean flags compare directly; completed and its completion time are checked as
            // separate fields.
            if (getCompleted() != payment.getCompleted()) {
                return false;
            }
            Time completeTime = getCompleteTime();
            Time otherCompleteTime = payment.getCompleteTime();
            if (completeTime == null) {
                if (otherCompleteTime != null) {
                    return false;
                }
            } else if (!completeTime.equals(otherCompleteTime)) {
                return false;
            }
            if (getCanceled() != payment.getCanceled()) {
                return false;
            }
            Time cancelTime = getCancelTime();
            Time otherCancelTime = payment.getCancelTime();
            if (cancelTime == null) {
                if (otherCancelTime != null) {
                    return false;
                }
            } else if (!cancelTime.equals(otherCancelTime)) {
                return false;
            }
            // Reached only when all twenty fields match.
            return true;
        }
        // Null and objects of any other class are never equal.
        return false;
    }

    /**
     * Boxes the same twenty values in the same order as equals and passes them to Arrays.hashCode,
     * so equal objects hash alike. A setter call can change the hash of an object already stored
     * in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{getPaymentId(), getPaymentPlanId(), getWalletId(), getNetworkId(),
                Long.valueOf(getPayoutByteCount()), Long.valueOf(getPayout()), getMinSweepTime(), getCreateTime(),
                getPaymentRecord(), getTokenType(), Double.valueOf(getTokenAmount()), getPaymentTime(),
                getPaymentReceipt(), getWalletAddress(), getBlockchain(), getTxHash(), Boolean.valueOf(getCompleted()),
                getCompleteTime(), Boolean.valueOf(getCanceled()), getCancelTime()});
    }

    /**
     * Lists every field as Name:value in declaration order, fetching each through its native
     * getter. Null fields print as null, and the output ends with a trailing comma before the
     * closing brace.
     */
    @Override
    public String toString() {
        return "AccountPayment{PaymentId:" + getPaymentId() + ",PaymentPlanId:" + getPaymentPlanId() + ",WalletId:"
                + getWalletId() + ",NetworkId:" + getNetworkId() + ",PayoutByteCount:" + getPayoutByteCount()
                + ",Payout:" + getPayout() + ",MinSweepTime:" + getMinSweepTime() + ",CreateTime:" + getCreateTime()
                + ",PaymentRecord:" + getPaymentRecord() + ",TokenType:" + getTokenType() + ",TokenAmount:"
                + getTokenAmount() + ",PaymentTime:" + getPaymentTime() + ",PaymentReceipt:" + getPaymentReceipt()
                + ",WalletAddress:" + getWalletAddress() + ",Blockchain:" + getBlockchain() + ",TxHash:" + getTxHash()
                + ",Completed:" + getCompleted() + ",CompleteTime:" + getCompleteTime() + ",Canceled:" + getCanceled()
                + ",CancelTime:" + getCancelTime() + ",}";
    }

    /**
     * Creates the backing record in Go and returns its reference number.
     */
    private static native int __New();

    /**
     * Each accessor below reads or writes the Go record directly. A getter returns the current
     * native value, so a later setter call is visible through every proxy of the same refnum.
     */
    public final native Id getPaymentId();

    public final native void setPaymentId(Id PaymentId);

    public final native Id getPaymentPlanId();

    public final native void setPaymentPlanId(Id PaymentPlanId);

    public final native Id getWalletId();

    public final native void setWalletId(Id WalletId);

    public final native Id getNetworkId();

    public final native void setNetworkId(Id NetworkId);

    /**
     * Two 64-bit counters; equals compares them numerically and hashCode boxes them with
     * Long.valueOf.
     */
    public final native long getPayoutByteCount();

    public final native void setPayoutByteCount(long PayoutByteCount);

    public final native long getPayout();

    public final native void setPayout(long Payout);

    /**
     * Time-typed fields may come back null; equals and hashCode treat null as a value of its own.
     */
    public final native Time getMinSweepTime();

    public final native void setMinSweepTime(Time MinSweepTime);

    public final native Time getCreateTime();

    public final native void setCreateTime(Time CreateTime);

    /**
     * String fields also cross the bridge on every call, so equals and toString fetch them again
     * each time they run.
     */
    public final native String getPaymentRecord();

    public final native void setPaymentRecord(String PaymentRecord);

    public final native String getTokenType();

    public final native void setTokenType(String TokenType);

    /**
     * The token amount is a double, which hashCode boxes with Double.valueOf.
     */
    public final native double getTokenAmount();

    public final native void setTokenAmount(double TokenAmount);

    public final native Time getPaymentTime();

    public final native void setPaymentTime(Time PaymentTime);

    public final native String getPaymentReceipt();

    public final native void setPaymentReceipt(String PaymentReceipt);

    public final native String getWalletAddress();

    public final native void setWalletAddress(String WalletAddress);

    public final native String getBlockchain();

    public final native void setBlockchain(String Blockchain);

    public final native String getTxHash();

    public final native void setTxHash(String TxHash);

    /**
     * Completion and cancellation are stored as independent flags, each with its own timestamp
     * field.
     */
    public final native boolean getCompleted();

    public final native void setCompleted(boolean Completed);

    public final native Time getCompleteTime();

    public final native void setCompleteTime(Time CompleteTime);

    public final native boolean getCanceled();

    public final native void setCanceled(boolean Canceled);

    /**
     * Last field read by equals, hashCode and toString.
     */
    public final native Time getCancelTime();

    public final native void setCancelTime(Time CancelTime);

}
