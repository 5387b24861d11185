/*
 * Holds figures for a contract and its companion contract, plus IPv4, IPv6 and country strings,
 * all inside a native object reached through the refnum. For each contract it keeps an id, a used
 * byte count, a total byte count, a bit rate and a transfer path. Java keeps no copies: every
 * getter and setter calls into native code, and equals, hashCode and toString build their answers
 * by calling those getters one after another. The public constructor asks native code for a fresh
 * object, while the package-private one wraps a refnum that already exists.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class ContractDetails implements Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Handle that names the native object; it is final, so one Java instance always wraps the same
     * native object for its whole life.
     */
    private final int refnum;
    /**
     * Adds one reference on the native side through Seq.incGoRef and returns the handle, so code
     * passing this object to native code keeps the target alive while it is in use.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an object that native code already holds; trackGoRef registers this proxy against the
     * refnum so the native reference is tied to this Java instance.
     */
    ContractDetails(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a fresh native object with __New and registers the returned handle the same way as
     * the wrapping constructor.
     */
    public ContractDetails() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    /**
     * Returns the handle of a newly created native object; only the public constructor calls it.
     */
    private static native int __New();
    
    
    /**
     * Each accessor below reads or writes the native object directly; nothing is cached in Java,
     * so two reads can differ if native code changed the value between them.
     */
    public final native Id getContractId();
    public final native void setContractId(Id contractId);
    
    public final native long getContractUsedByteCount();
    public final native void setContractUsedByteCount(long contractUsedByteCount);
    
    public final native long getContractByteCount();
    public final native void setContractByteCount(long contractByteCount);
    
    public final native long getContractBitRate();
    public final native void setContractBitRate(long contractBitRate);
    
    public final native TransferPath getContractTransferPath();
    public final native void setContractTransferPath(TransferPath contractTransferPath);
    
    public final native Id getCompanionContractId();
    public final native void setCompanionContractId(Id companionContractId);
    
    public final native long getCompanionContractUsedByteCount();
    public final native void setCompanionContractUsedByteCount(long companionContractUsedByteCount);
    
    public final native long getCompanionContractByteCount();
    public final native void setCompanionContractByteCount(long companionContractByteCount);
    
    public final native long getCompanionContractBitRate();
    public final native void setCompanionContractBitRate(long companionContractBitRate);
    
    public final native TransferPath getCompanionContractTransferPath();
    public final native void setCompanionContractTransferPath(TransferPath companionContractTransferPath);
    
    public final native String getIpv4();
    public final native void setIpv4(String ipv4);
    
    public final native String getIpv6();
    public final native void setIpv6(String ipv6);
    
    public final native String getCountry();
    public final native void setCountry(String country);
    
    /**
     * Compares field by field in declaration order and returns false at the first mismatch, so
     * later getters are not called once one differs; every getter call is a native crossing.
     */
    @Override
    public boolean equals(Object o) {
        // instanceof is already false for null, so a null argument ends here either way.
        if (o == null || !(o instanceof ContractDetails)) {
            return false;
        } else {
            ContractDetails other = (ContractDetails)o;
            
            {
                // Object fields use a null-aware rule: two nulls count as equal, null against
                // non-null is unequal, otherwise the first value's own equals decides.
                Id _this = getContractId();
                Id that = other.getContractId();
                if (_this == null) {
                    if (that != null) {
                        return false;
                    }
                } else if (!_this.equals(that)) {
                    return false;
                }
            }
            
            // Primitive longs are compared with !=, e.g. used byte counts 1024 and 1024 pass on,
            // while 1024 and 1025 return false here.
            if (getContractUsedByteCount() != other.getContractUsedByteCount()) {
                return false;
            }
            
            if (getContractByteCount() != other.getContractByteCount()) {
                return false;
            }
            
            if (getContractBitRate() != other.getContractBitRate()) {
                return false;
            }
            
            {
                // How two transfer paths compare is whatever TransferPath.equals defines; only the
                // null handling is done here.
                TransferPath _this = getContractTransferPath();
                TransferPath that = other.getContractTransferPath();
                if (_this == null) {
                    if (that != null) {
                        return false;
                    }
                } else if (!_this.equals(that)) {
                    return false;
                }
            }
            
            {
                // The companion fields repeat the same checks as the contract fields above, in the
                // same order.
                Id _this = getCompanionContractId();
                Id that = other.getCompanionContractId();
                if (_this == null) {
                    if (that != null) {
                        return false;
                    }
                } else if (!_this.equals(that)) {
                    return false;
                }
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
            
            {
                TransferPath _this = getCompanionContractTransferPath();
                TransferPath that = other.getCompanionContractTransferPath();
                if (_this == null) {
                    if (that != null) {
                        return false;
                    }
                } else if (!_this.equals(that)) {
                    return false;
                }
            }
            
            {
                // Strings compare by content with String.equals, so "US" and "us" are different.
                String _this = getIpv4();
                String that = other.getIpv4();
                if (_this == null) {
                    if (that != null) {
                        return false;
                    }
                } else if (!_this.equals(that)) {
                    return false;
                }
            }
            
            {
                String _this = getIpv6();
                String that = other.getIpv6();
                if (_this == null) {
                    if (that != null) {
                        return false;
                    }
                } else if (!_this.equals(that)) {
                    return false;
                }
            }
            
            {
                String _this = getCountry();
                String that = other.getCountry();
                if (_this == null) {
                    if (that != null) {
                        return false;
                    }
                } else if (!_this.equals(that)) {
                    return false;
                }
            }
            
            // Reached only when all thirteen fields matched.
            return true;
        }
    }
    
    @Override
    public int hashCode() {
        // Hashes the same thirteen getter values that equals compares, in the same order;
        // Arrays.hashCode boxes the longs and counts a null element as 0.
        return Arrays.hashCode(new Object[]{
            getContractId(),
            getContractUsedByteCount(),
            getContractByteCount(),
            getContractBitRate(),
            getContractTransferPath(),
            getCompanionContractId(),
            getCompanionContractUsedByteCount(),
            getCompanionContractByteCount(),
            getCompanionContractBitRate(),
            getCompanionContractTransferPath(),
            getIpv4(),
            getIpv6(),
            getCountry(),
        });
    }
    
    /**
     * Builds text of the form ClassName{Field:value,...}, each value by its own toString or
     * "null", e.g. ContractDetails{ContractId:null,ContractUsedByteCount:0,...}.
     */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ContractDetails").append("{");
        b.append("ContractId:").append(getContractId()).append(",");
        b.append("ContractUsedByteCount:").append(getContractUsedByteCount()).append(",");
        b.append("ContractByteCount:").append(getContractByteCount()).append(",");
        b.append("ContractBitRate:").append(getContractBitRate()).append(",");
        b.append("ContractTransferPath:").append(getContractTransferPath()).append(",");
        b.append("CompanionContractId:").append(getCompanionContractId()).append(",");
        b.append("CompanionContractUsedByteCount:").append(getCompanionContractUsedByteCount()).append(",");
        b.append("CompanionContractByteCount:").append(getCompanionContractByteCount()).append(",");
        b.append("CompanionContractBitRate:").append(getCompanionContractBitRate()).append(",");
        b.append("CompanionContractTransferPath:").append(getCompanionContractTransferPath()).append(",");
        b.append("Ipv4:").append(getIpv4()).append(",");
        b.append("Ipv6:").append(getIpv6()).append(",");
        // Every field, the last included, is followed by a comma, so the text ends with ",}".
        b.append("Country:").append(getCountry()).append(",");
        b.append("}");
        return b.toString();
    }
    
}
