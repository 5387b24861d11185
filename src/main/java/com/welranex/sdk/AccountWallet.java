/*
 * Proxies a natively held wallet record by refnum, with ten fields: two Id values, five strings,
 * two booleans and a creation Time. Nothing is cached in Java, so each getter and setter crosses
 * to the native object. equals, hashCode and toString read all ten fields through those getters,
 * so a single equals call can make up to twenty native reads.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class AccountWallet implements Seq.Proxy {
	static { Sdk.touch(); }
	
	private final int refnum;
	
	/**
	 * Raises the native reference count for refnum against this proxy and returns the same number.
	 */
	@Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
	}
	
	/**
	 * Wraps a wallet that already exists natively under refnum instead of making a new one. It is
	 * visible only inside the package.
	 */
	AccountWallet(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public AccountWallet() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();

	public final native Id getWalletId();
	public final native void setWalletId(Id v);

	public final native String getCircleWalletId();
	public final native void setCircleWalletId(String v);

	public final native Id getNetworkId();
	public final native void setNetworkId(Id v);

	public final native String getWalletType();
	public final native void setWalletType(String v);

	public final native String getBlockchain();
	public final native void setBlockchain(String v);

	public final native String getWalletAddress();
	public final native void setWalletAddress(String v);

	public final native boolean getActive();
	public final native void setActive(boolean v);

	public final native String getDefaultTokenType();
	public final native void setDefaultTokenType(String v);

	public final native Time getCreateTime();
	public final native void setCreateTime(Time v);

	public final native boolean getHasSeekerToken();
	public final native void setHasSeekerToken(boolean v);

	/**
	 * Two wallets are equal when all ten fields match, compared in declaration order with an early
	 * false on the first difference. Refnums are ignored, so two native copies holding the same
	 * data are equal.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof AccountWallet)) {
			return false;
		}
		AccountWallet that = (AccountWallet)o;
		
		{
			Id a = this.getWalletId();
			Id b = that.getWalletId();
			// This null-safe check repeats for each object field: both null counts as a match, one
			// null does not, and otherwise the field's own equals decides.
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		
		{
			String a = this.getCircleWalletId();
			String b = that.getCircleWalletId();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		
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
			String a = this.getWalletType();
			String b = that.getWalletType();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		
		{
			String a = this.getBlockchain();
			String b = that.getBlockchain();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		
		{
			String a = this.getWalletAddress();
			String b = that.getWalletAddress();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		
		// Active is a primitive boolean, so it is compared directly without a null check.
		if(this.getActive() != that.getActive()) { return false; }
		
		{
			String a = this.getDefaultTokenType();
			String b = that.getDefaultTokenType();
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
		
		if(this.getHasSeekerToken() != that.getHasSeekerToken()) { return false; }
		
		
		return true;
	}

	/**
	 * Combines the same ten fields that equals uses, with booleans boxed to Boolean and nulls
	 * counted as 0, so equal wallets always hash alike.
	 */
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[]{
			getWalletId(),
			getCircleWalletId(),
			getNetworkId(),
			getWalletType(),
			getBlockchain(),
			getWalletAddress(),
			getActive(),
			getDefaultTokenType(),
			getCreateTime(),
			getHasSeekerToken()
		});
	}

	/**
	 * Output looks like AccountWallet{WalletId:...,Active:true,...,HasSeekerToken:false,}, with a
	 * comma after every field including the last.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AccountWallet").append("{");
		b.append("WalletId:").append(getWalletId()).append(",");
		b.append("CircleWalletId:").append(getCircleWalletId()).append(",");
		b.append("NetworkId:").append(getNetworkId()).append(",");
		b.append("WalletType:").append(getWalletType()).append(",");
		b.append("Blockchain:").append(getBlockchain()).append(",");
		b.append("WalletAddress:").append(getWalletAddress()).append(",");
		b.append("Active:").append(getActive()).append(",");
		b.append("DefaultTokenType:").append(getDefaultTokenType()).append(",");
		b.append("CreateTime:").append(getCreateTime()).append(",");
		b.append("HasSeekerToken:").append(getHasSeekerToken()).append(",");
		b.append("}");
		return b.toString();
	}
	

	
}
