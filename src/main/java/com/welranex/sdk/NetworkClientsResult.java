/*
 * Wraps a Go object holding one NetworkClientInfoList, read and written through native accessors
 * keyed by refnum. NetworkClientInfoList.equals treats any two lists as equal and hashes every
 * list to 1. As a result, two results compare equal exactly when both lists are null or both are
 * non-null.
 */
package com.welranex.sdk;

import go.Seq;

public final class NetworkClientsResult implements Seq.Proxy
{
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    NetworkClientsResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a new Go object through __New and tracks it so it lives as long as this proxy.
     */
    public NetworkClientsResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    // com.welranex.sdk.NetworkClientInfoList
    public final native NetworkClientInfoList getClients();
    public final native void setClients(NetworkClientInfoList v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof NetworkClientsResult)) {
            return false;
        }
        NetworkClientsResult that = (NetworkClientsResult)o;
        com.welranex.sdk.NetworkClientInfoList thisClients = this.getClients();
        com.welranex.sdk.NetworkClientInfoList thatClients = that.getClients();
        if (thisClients == null) {
            if (thatClients != null) {
                return false;
            }
        } else if (!thisClients.equals(thatClients)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // The hash is 31 when the list is null and 32 otherwise, since every list hashes to 1.
        return java.util.Arrays.hashCode(new Object[] {getClients()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NetworkClientsResult").append("{");
        b.append("Clients:").append(getClients()).append(",");
        return b.append("}").toString();
    }
}
