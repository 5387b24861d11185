/*
 * Wraps a peer state object built from a client JWT string. It offers getters and setters whose
 * results arrive through callbacks, plus getLocalState, which returns directly. The three writing
 * calls, logout, setByClientJwt and setByJwt, all report through CommitCallback, while each read
 * has its own callback type.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class AsyncLocalState implements Seq.Proxy, Sub {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    AsyncLocalState(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Passes clientJwt to the native side to build the peer, then registers the returned number
     * with Seq.
     */
    public AsyncLocalState(String clientJwt) {
        this.refnum = __NewAsyncLocalState(clientJwt);
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __NewAsyncLocalState(String clientJwt);
    
    
    /**
     * The only accessor here that returns its value directly instead of through a callback.
     */
    public native LocalState getLocalState();

    
    public native void getByClientJwt(GetByClientJwtCallback callback);

    
    public native void getByJwt(GetByJwtCallback callback);

    
    public native void getInstanceId(GetInstanceIdCallback callback);

    
    /**
     * logout, setByClientJwt and setByJwt share CommitCallback, so one handler can observe all
     * three writes.
     */
    public native void logout(CommitCallback callback);

    
    public native void parseByJwt(ParseByJwtCallback callback);

    
    /**
     * Takes the new value and a CommitCallback. The write's outcome arrives only through the
     * callback's result.
     */
    public native void setByClientJwt(String clientJwt, CommitCallback callback);

    
    public native void setByJwt(String byJwt, CommitCallback callback);

    
    @Override public native void close();
    
    
    @Override public boolean equals(Object o) {
        if (o != null && o instanceof AsyncLocalState) {
            AsyncLocalState state = (AsyncLocalState) o;
            return true;
        }
        return false;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[0]);
    }
    
    @Override public String toString() {
        return "AsyncLocalState{}";
    }
    
}
