/*
 * Proxies a natively held point record (network, event, point value, payment and plan ids, linked
 * network, creation time) by an int refnum registered with go.Seq. The Java side stores only that
 * refnum, so each getter and setter is a native call and two proxies on one refnum see the same
 * values. equals, hashCode and toString read every field through those getters.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class AccountPoint implements Seq.Proxy {
	static { Sdk.touch(); }
	
	private final int refnum;
	
	/**
	 * Raises the Go-side reference count for refnum against this proxy and returns the same
	 * number, so the native side can keep its own hold on the object.
	 */
	@Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
	}
	
	AccountPoint(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	/**
	 * __New() creates a fresh native object, whereas the package-private constructor above wraps
	 * one that already exists under a known refnum.
	 */
	public AccountPoint() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();

	public final native Id getNetworkId();
	public final native void setNetworkId(Id v);

	public final native String getEvent();
	public final native void setEvent(String v);

	public final native long getPointValue();
	public final native void setPointValue(long v);

	public final native Id getAccountPaymentId();
	public final native void setAccountPaymentId(Id v);

	public final native Id getPaymentPlanId();
	public final native void setPaymentPlanId(Id v);

	public final native Id getLinkedNetworkId();
	public final native void setLinkedNetworkId(Id v);

	public final native Time getCreateTime();
	public final native void setCreateTime(Time v);

	/**
	 * Compares field values, not refnums, in declaration order and returns false at the first
	 * mismatch. A null field equals only null, and a non-null one defers to its type's equals.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof AccountPoint)) {
			return false;
		}
		AccountPoint that = (AccountPoint)o;
		
		{
			Id a = this.getNetworkId();
			Id b = that.getNetworkId();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		
		{
			String a = this.getEvent();
			String b = that.getEvent();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		
		if(this.getPointValue() != that.getPointValue()) { return false; }
		
		{
			Id a = this.getAccountPaymentId();
			Id b = that.getAccountPaymentId();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		
		{
			Id a = this.getPaymentPlanId();
			Id b = that.getPaymentPlanId();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		
		{
			Id a = this.getLinkedNetworkId();
			Id b = that.getLinkedNetworkId();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		
		{
			Time a = this.getCreateTime();
			Time b = that.getCreateTime();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		
		
		return true;
	}

	/**
	 * Hashes the same seven fields that equals compares, in the same order. pointValue is boxed to
	 * Long and a null field adds 0, so equal points always hash alike.
	 */
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[]{
			getNetworkId(),
			getEvent(),
			getPointValue(),
			getAccountPaymentId(),
			getPaymentPlanId(),
			getLinkedNetworkId(),
			getCreateTime()
		});
	}

	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AccountPoint").append("{");
		b.append("NetworkId:").append(getNetworkId()).append(",");
		b.append("Event:").append(getEvent()).append(",");
		b.append("PointValue:").append(getPointValue()).append(",");
		b.append("AccountPaymentId:").append(getAccountPaymentId()).append(",");
		b.append("PaymentPlanId:").append(getPaymentPlanId()).append(",");
		b.append("LinkedNetworkId:").append(getLinkedNetworkId()).append(",");
		b.append("CreateTime:").append(getCreateTime()).append(",");
		b.append("}");
		return b.toString();
	}
	

	
}
