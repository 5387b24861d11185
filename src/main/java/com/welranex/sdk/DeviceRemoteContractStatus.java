/*
 * Wraps a Go-side record that holds a single ContractStatus, exposed through a native getter and
 * setter.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class DeviceRemoteContractStatus implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    DeviceRemoteContractStatus(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates the Go record via __New and tracks it; the int constructor adopts an existing handle
     * instead.
     */
    public             DeviceRemoteContractStatus() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native ContractStatus getContractStatus();
    public final native void setContractStatus(ContractStatus v);
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{getContractStatus()});
    }
    
    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceRemoteContractStatus)) {
            return false;
        }
        final DeviceRemoteContractStatus that = (DeviceRemoteContractStatus)o;
        // Equality rests on ContractStatus.equals, with null on both sides counting as equal and
        // null on one side as unequal.
        return this.getContractStatus() == null ? that.getContractStatus() == null : this.getContractStatus().equals(that.getContractStatus());
    }
    
    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceRemoteContractStatus").append("{");
        // Embeds the status's own toString text, or null, between ContractStatus: and the trailing
        // comma.
        b.append("ContractStatus:").append(getContractStatus()).append(",");
        return b.append("}").toString();
    }
}
