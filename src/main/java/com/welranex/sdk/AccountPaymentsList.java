/*
 * Java proxy for a Go-side list of AccountPayment objects, read by index through len() and get().
 * Only the refnum is held in Java, and JSON marshalling runs in native code.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class AccountPaymentsList implements Seq.Proxy {
    private final int refnum;

    static {
        Sdk.touch();
    }

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public AccountPaymentsList() {
        refnum = __NewAccountPaymentsList();
        Seq.trackGoRef(refnum, this);
    }

    AccountPaymentsList(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    @Override
    public boolean equals(Object o) {
        // Any two lists compare equal, whatever their contents, since no element is compared.
        if (o != null && o instanceof AccountPaymentsList) {
            AccountPaymentsList list = (AccountPaymentsList) o;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashing an empty array always yields 1, so every list has that hash.
        return Arrays.hashCode(new Object[0]);
    }

    @Override
    public String toString() {
        return "AccountPaymentsList{}";
    }

    private static native int __NewAccountPaymentsList();

    public native long len();

    public native void add(AccountPayment p0);

    public native AccountPayment get(long p0);

    public native boolean contains(AccountPayment p0);

    /**
     * Both JSON methods can throw an exception raised on the native side.
     */
    public native byte[] marshalJSON() throws Exception;

    public native void unmarshalJSON(byte[] p0) throws Exception;

}
