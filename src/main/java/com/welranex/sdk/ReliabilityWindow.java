/*
 * A Java proxy over a native record holding reliability weights, client counts and country
 * multipliers, along with the time and bucket bounds that go with them. Each getter and setter
 * crosses into native code, so the proxy keeps no Java-side copy of any value. equals, hashCode
 * and toString each read all twelve fields live and use the same set. Changing a field through a
 * setter therefore changes all three results, so an instance should not be mutated while it sits
 * in a hash-based collection.
 */
package com.welranex.sdk;

import go.Seq;

public final class ReliabilityWindow implements Seq.Proxy
{
    /**
     * Sdk.touch() runs once, when the class is initialized, before any constructor or native
     * method of this class can run.
     */
    static
    {
        Sdk.touch();
    }
    
	/**
	 * The handle under which this proxy is registered with Seq. It is final, so one proxy always
	 * names the same peer.
	 */
	private final int refnum;
	/**
	 * Raises the Seq reference count for this handle before handing it out, so the caller receives
	 * the handle only once the extra reference is recorded.
	 */
	@Override public final int incRefnum()
	{
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
/**
 * Adopts an existing handle instead of creating a peer, so two proxies can end up sharing one
 * peer.
 */
ReliabilityWindow(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
/**
 * Allocates a fresh peer through __New and registers it with Seq before the constructor returns.
 * Every field starts with whatever value the native side gives it.
 */
public ReliabilityWindow() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

private static native int __New();

public final native double getMeanReliabilityWeight();
public final native void setMeanReliabilityWeight(double v);

public final native long getMinTimeUnixMilli();
public final native void setMinTimeUnixMilli(long v);

public final native long getMinBucketNumber();
public final native void setMinBucketNumber(long v);

public final native long getMaxTimeUnixMilli();
public final native void setMaxTimeUnixMilli(long v);

public final native long getMaxBucketNumber();
public final native void setMaxBucketNumber(long v);

public final native long getBucketDurationSeconds();
public final native void setBucketDurationSeconds(long v);

public final native long getMaxClientCount();
public final native void setMaxClientCount(long v);

public final native long getMaxTotalClientCount();
public final native void setMaxTotalClientCount(long v);

public final native Float64List getReliabilityWeights();
public final native void setReliabilityWeights(Float64List v);

public final native IntList getClientCounts();
public final native void setClientCounts(IntList v);

public final native IntList getTotalClientCounts();
public final native void setTotalClientCounts(IntList v);

public final native CountryMultiplierList getCountryMultipliers();
public final native void setCountryMultipliers(CountryMultiplierList v);

@Override public boolean equals(Object o) {
    if (o == null || !(o instanceof ReliabilityWindow)) {
        return false;
    }
    ReliabilityWindow that = (ReliabilityWindow)o;
    boolean eq = true;	
        // Primitive fields are compared with ==. The && chain stops evaluating these comparisons
        // once one fails, so later primitive getters are skipped.
        eq = eq && (this.getMeanReliabilityWeight() == that.getMeanReliabilityWeight());
        eq = eq && (this.getMinTimeUnixMilli() == that.getMinTimeUnixMilli());
        eq = eq && (this.getMinBucketNumber() == that.getMinBucketNumber());
        eq = eq && (this.getMaxTimeUnixMilli() == that.getMaxTimeUnixMilli());
        eq = eq && (this.getMaxBucketNumber() == that.getMaxBucketNumber());
        eq = eq && (this.getBucketDurationSeconds() == that.getBucketDurationSeconds());
        eq = eq && (this.getMaxClientCount() == that.getMaxClientCount());
        eq = eq && (this.getMaxTotalClientCount() == that.getMaxTotalClientCount());
        // The list getters on both sides run unconditionally, even after eq has turned false. Each
        // pair is compared with the list type's own equals, and two nulls count as equal.
        Float64List thisReliabilityWeights = this.getReliabilityWeights();
        Float64List thatReliabilityWeights = that.getReliabilityWeights();
        eq = eq && (thisReliabilityWeights == null ? thatReliabilityWeights == null : thisReliabilityWeights.equals(thatReliabilityWeights));        IntList thisClientCounts = this.getClientCounts();
        IntList thatClientCounts = that.getClientCounts();
        eq = eq && (thisClientCounts == null ? thatClientCounts == null : thisClientCounts.equals(thatClientCounts));        IntList thisTotalClientCounts = this.getTotalClientCounts();
        IntList thatTotalClientCounts = that.getTotalClientCounts();
        eq = eq && (thisTotalClientCounts == null ? thatTotalClientCounts == null : thisTotalClientCounts.equals(thatTotalClientCounts));        CountryMultiplierList thisCountryMultipliers = this.getCountryMultipliers();
        CountryMultiplierList thatCountryMultipliers = that.getCountryMultipliers();
        eq = eq && (thisCountryMultipliers == null ? thatCountryMultipliers == null : thisCountryMultipliers.equals(thatCountryMultipliers));
    return eq;
}

@Override public int hashCode() {
    // Longs and the double are boxed before hashing. A null list contributes 0 to the 31-based
    // Arrays.hashCode sum.
    return java.util.Arrays.hashCode(new Object[] {
        	this.getMeanReliabilityWeight(),        
        	this.getMinTimeUnixMilli(),        
        	this.getMinBucketNumber(),        
        	this.getMaxTimeUnixMilli(),        
        	this.getMaxBucketNumber(),        
        	this.getBucketDurationSeconds(),        
        	this.getMaxClientCount(),        
        	this.getMaxTotalClientCount(),        
            this.getReliabilityWeights(),        
            this.getClientCounts(),        
            this.getTotalClientCounts(),        
            this.getCountryMultipliers()        
    });
}

@Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("ReliabilityWindow").append("{");
        b.append("MeanReliabilityWeight:").append(getMeanReliabilityWeight()).append(",");
        b.append("MinTimeUnixMilli:").append(getMinTimeUnixMilli()).append(",");
        b.append("MinBucketNumber:").append(getMinBucketNumber()).append(",");
        b.append("MaxTimeUnixMilli:").append(getMaxTimeUnixMilli()).append(",");
        b.append("MaxBucketNumber:").append(getMaxBucketNumber()).append(",");
        b.append("BucketDurationSeconds:").append(getBucketDurationSeconds()).append(",");
        b.append("MaxClientCount:").append(getMaxClientCount()).append(",");
        b.append("MaxTotalClientCount:").append(getMaxTotalClientCount()).append(",");
        b.append("ReliabilityWeights:").append(getReliabilityWeights()).append(",");
        b.append("ClientCounts:").append(getClientCounts()).append(",");
        b.append("TotalClientCounts:").append(getTotalClientCounts()).append(",");
        // Lists are appended through their own toString, and the text ends with a trailing comma
        // before the closing brace.
        b.append("CountryMultipliers:").append(getCountryMultipliers()).append(",");
    return b.append("}").toString();
}

}
