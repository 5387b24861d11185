/*
 * Holds six long counters inside a native object reached by refnum: used bytes, total bytes and
 * bit rate, for a contract and for its companion. Getters and setters call straight into native
 * code, and equals, hashCode and toString read all six values through those getters.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class ContractStats implements Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Fixed handle of the native object this proxy wraps.
     */
    private final int refnum;
    /**
     * Adds a native reference with Seq.incGoRef before returning the handle.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Package-private: wraps an existing native object and registers this proxy for it with
     * trackGoRef.
     */
    ContractStats(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new native object with __New, then registers it the same way.
     */
    public ContractStats() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    /**
     * No Java field backs these values; each call reads or writes the native object.
     */
    public final native long getContractUsedByteCount();
    public final native void setContractUsedByteCount(long contractUsedByteCount);
    
    public final native long getContractByteCount();
    public final native void setContractByteCount(long contractByteCount);
    
    public final native long getContractBitRate();
    public final native void setContractBitRate(long contractBitRate);
    
    public final native long getCompanionContractUsedByteCount();
    public final native void setCompanionContractUsedByteCount(long companionContractUsedByteCount);
    
    public final native long getCompanionContractByteCount();
    public final native void setCompanionContractByteCount(long companionContractByteCount);
    
    public final native long getCompanionContractBitRate();
    public final native void setCompanionContractBitRate(long companionContractBitRate);
    
    /**
     * Compares the six counters in declaration order with != and stops at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ContractStats)) {
            return false;
        } else {
            ContractStats other = (ContractStats)o;
            
            // For example, used byte counts 500 and 500 pass on to the next check, while 500 and
            // 501 return false here.
            if (getContractUsedByteCount() != other.getContractUsedByteCount()) {
                return false;
            }
            
            if (getContractByteCount() != other.getContractByteCount()) {
                return false;
            }
            
            if (getContractBitRate() != other.getContractBitRate()) {
                return false;
            }
            
            if (getCompanionContractUsedByteCount() != other.getCompanionContractUsedByteCount()) {
                return false;
            }
            
            if (getCompanionContractByteCount() != other.getCompanionContractByteCount()) {
                return false;
            }
            
            if (getCompanionContractBitRate() != other.getCompanionContractBitRate()) {
                return false;
            }
            
            return true;
        }
    }
    
    @Override
    public int hashCode() {
        // Hashes the same six values in the order equals checks them, each boxed to Long by
        // Arrays.hashCode, so stats with equal counters give equal hashes.
        return Arrays.hashCode(new Object[]{
            getContractUsedByteCount(),
            getContractByteCount(),
            getContractBitRate(),
            getCompanionContractUsedByteCount(),
            getCompanionContractByteCount(),
            getCompanionContractBitRate(),
        });
    }
    
    @Override
    public String toString() {
        // Produces text such as
        // ContractStats{ContractUsedByteCount:0,ContractByteCount:0,...,CompanionContractBitRate:0,}
        // with a comma after every value.
        StringBuilder b = new StringBuilder();
        b.append("ContractStats").append("{");
        b.append("ContractUsedByteCount:").append(getContractUsedByteCount()).append(",");
        b.append("ContractByteCount:").append(getContractByteCount()).append(",");
        b.append("ContractBitRate:").append(getContractBitRate()).append(",");
        b.append("CompanionContractUsedByteCount:").append(getCompanionContractUsedByteCount()).append(",");
        b.append("CompanionContractByteCount:").append(getCompanionContractByteCount()).append(",");
        b.append("CompanionContractBitRate:").append(getCompanionContractBitRate()).append(",");
        b.append("}");
        return b.toString();
    }
    
}
