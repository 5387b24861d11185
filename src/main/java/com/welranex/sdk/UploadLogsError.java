/*
 * Java proxy over a Go object holding one string, Message, read and written through native calls.
 * The refnum is registered with Seq on construction, and equality and hashing depend only on the
 * message value.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class UploadLogsError implements Seq.Proxy {
    private final int refnum;

    /**
     * Increments the Go reference count before returning the refnum to the caller.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    UploadLogsError(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public UploadLogsError() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    static private native int __New();
    

    /**
     * Equal when both messages are null or hold equal strings; any other object type is unequal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UploadLogsError)) {
            return false;
        }
        UploadLogsError that = (UploadLogsError)o;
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
        // A one-element array keeps the hash defined for a null message.
        return Arrays.hashCode(new Object[]{getMessage()});
    }

    /**
     * With no message set, the output is "UploadLogsError{Message:null,}".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UploadLogsError").append("{");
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
