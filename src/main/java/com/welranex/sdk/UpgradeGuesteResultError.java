/*
 * Java proxy over a Go object holding one string, Message, used as the error part of
 * UpgradeGuestResult. The message is read and written through native calls, and equality and
 * hashing depend on it alone.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class UpgradeGuesteResultError implements Seq.Proxy {
    private final int refnum;

    /**
     * Increments the Go reference count before returning the refnum to the caller.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    UpgradeGuesteResultError(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Creates a new Go object through __New and tracks its refnum.
     */
    public UpgradeGuesteResultError() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    static private native int __New();
    

    /**
     * Equal when the messages are both null or equal strings.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UpgradeGuesteResultError)) {
            return false;
        }
        UpgradeGuesteResultError that = (UpgradeGuesteResultError)o;
        String thisMessage = this.getMessage();
        String thatMessage = that.getMessage();
        if (thisMessage == null) {
            if (thatMessage != null) {
                return false;
            }
        } else if (!thisMessage.equals(thatMessage)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Consistent with equals, including when the message is null.
        return Arrays.hashCode(new Object[]{getMessage()});
    }

    /**
     * A null message prints as "UpgradeGuesteResultError{Message:null,}".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UpgradeGuesteResultError").append("{");
        b.append("Message:").append(getMessage()).append(",");
        return b.append("}").toString();
    }

    public final native String getMessage();
    public final native void setMessage(String v);

    static {
        // Forces the Sdk class to initialize before any native method of this class runs.
        Sdk.touch();
    }
}
