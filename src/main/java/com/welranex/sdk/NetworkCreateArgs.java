/*
 * Wraps a native-side record of string and boolean fields plus a nested WalletAuthArgs, as a Java
 * proxy managed through go.Seq. The object keeps only an integer reference number, and every
 * getter and setter is a native call on the value that number names. The public constructor asks
 * native code for a fresh value, while the package-private one wraps a reference number already
 * issued. equals, hashCode and toString read every field back through the getters, so two distinct
 * proxies compare equal whenever their field values match, whatever their reference numbers.
 */
package com.welranex.sdk;

public final class NetworkCreateArgs implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Identifies the native value this proxy stands for; it is final, so a proxy never switches to
     * another value after construction.
     */
    private final int refnum;
    
    /**
     * Increments the go.Seq reference count held for this number, tying it to this object, and
     * returns the number to the caller.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a reference number that native code already issued; trackGoRef registers this object
     * under that number with go.Seq.
     */
    NetworkCreateArgs(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    /**
     * Obtains a new native value from __New, then registers the proxy for it the same way the
     * wrapping constructor does.
     */
    public NetworkCreateArgs() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native String getAuthJwt();
    public final native void setAuthJwt(String v);
    
    public final native String getAuthJwtType();
    public final native void setAuthJwtType(String v);
    
    public final native boolean getGuestMode();
    public final native void setGuestMode(boolean v);
    
    public final native String getNetworkName();
    public final native void setNetworkName(String v);
    
    public final native String getPassword();
    public final native void setPassword(String v);
    
    public final native String getReferralCode();
    public final native void setReferralCode(String v);
    
    public final native boolean getTerms();
    public final native void setTerms(boolean v);
    
    public final native String getUserAuth();
    public final native void setUserAuth(String v);
    
    public final native String getUserName();
    public final native void setUserName(String v);
    
    public final native boolean getVerifyOtpNumeric();
    public final native void setVerifyOtpNumeric(boolean v);
    
    public final native WalletAuthArgs getWalletAuth();
    public final native void setWalletAuth(WalletAuthArgs v);
    
    
    
    @Override
    public boolean equals(Object o) {
        // Any argument that is not a NetworkCreateArgs, including null, is unequal; reference
        // numbers are never compared, only field values.
        if (o == null || !(o instanceof NetworkCreateArgs)) {
            return false;
        }
        NetworkCreateArgs proxy = (NetworkCreateArgs) o;
        
        // Each field costs two native getter calls, and the comparison stops at the first
        // mismatch; strings are compared null-safely, so two nulls match but null and an empty
        // string do not.
        String UserName = getUserName();
        String UserNameProxy = proxy.getUserName();
        if (UserName == null ? UserNameProxy != null : !UserName.equals(UserNameProxy)) {
            return false;
        }
        
        String UserAuth = getUserAuth();
        String UserAuthProxy = proxy.getUserAuth();
        if (UserAuth == null ? UserAuthProxy != null : !UserAuth.equals(UserAuthProxy)) {
            return false;
        }
        
        String AuthJwt = getAuthJwt();
        String AuthJwtProxy = proxy.getAuthJwt();
        if (AuthJwt == null ? AuthJwtProxy != null : !AuthJwt.equals(AuthJwtProxy)) {
            return false;
        }
        
        String AuthJwtType = getAuthJwtType();
        String AuthJwtTypeProxy = proxy.getAuthJwtType();
        if (AuthJwtType == null ? AuthJwtTypeProxy != null : !AuthJwtType.equals(AuthJwtTypeProxy)) {
            return false;
        }
        
        String Password = getPassword();
        String PasswordProxy = proxy.getPassword();
        if (Password == null ? PasswordProxy != null : !Password.equals(PasswordProxy)) {
            return false;
        }
        
        String NetworkName = getNetworkName();
        String NetworkNameProxy = proxy.getNetworkName();
        if (NetworkName == null ? NetworkNameProxy != null : !NetworkName.equals(NetworkNameProxy)) {
            return false;
        }
        
        // The three booleans are primitives and are compared directly with !=.
        boolean Terms = getTerms();
        boolean TermsProxy = proxy.getTerms();
        if (Terms != TermsProxy) {
            return false;
        }
        
        boolean GuestMode = getGuestMode();
        boolean GuestModeProxy = proxy.getGuestMode();
        if (GuestMode != GuestModeProxy) {
            return false;
        }
        
        boolean VerifyOtp = getVerifyOtpNumeric();
        boolean VerifyOtpProxy = proxy.getVerifyOtpNumeric();
        if (VerifyOtp != VerifyOtpProxy) {
            return false;
        }
        
        String ReferralCode = getReferralCode();
        String ReferralCodeProxy = proxy.getReferralCode();
        if (ReferralCode == null ? ReferralCodeProxy != null : !ReferralCode.equals(ReferralCodeProxy)) {
            return false;
        }
        
        // The nested WalletAuthArgs is compared with its own equals, so this result depends on how
        // that class defines equality; two nulls match.
        WalletAuthArgs WalletAuth = getWalletAuth();
        WalletAuthArgs WalletAuthProxy = proxy.getWalletAuth();
        if (WalletAuth == null ? WalletAuthProxy != null : !WalletAuth.equals(WalletAuthProxy)) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // Hashes the same fields in the same order that equals checks them, so equal proxies give
        // equal hashes; the booleans are autoboxed, and each contributes 1231 for true or 1237 for
        // false.
        return java.util.Arrays.hashCode(new Object[] {
            getUserName(),getUserAuth(),getAuthJwt(),getAuthJwtType(),getPassword(),getNetworkName(),getTerms(),getGuestMode(),getVerifyOtpNumeric(),getReferralCode(),getWalletAuth()        });
    }
    
    @Override
    public String toString() {
        // Every field is followed by a comma, including the last, so the output ends in ",}"; null
        // strings print as null.
        StringBuilder b = new StringBuilder();
        b.append("NetworkCreateArgs").append("{");
        
        b.append("UserName:").append(getUserName()).append(",");
        b.append("UserAuth:").append(getUserAuth()).append(",");
        b.append("AuthJwt:").append(getAuthJwt()).append(",");
        b.append("AuthJwtType:").append(getAuthJwtType()).append(",");
        b.append("Password:").append(getPassword()).append(",");
        b.append("NetworkName:").append(getNetworkName()).append(",");
        b.append("Terms:").append(getTerms()).append(",");
        b.append("GuestMode:").append(getGuestMode()).append(",");
        b.append("VerifyOtpNumeric:").append(getVerifyOtpNumeric()).append(",");
        b.append("ReferralCode:").append(getReferralCode()).append(",");
        b.append("WalletAuth:").append(getWalletAuth()).append(",");
        return b.append("}").toString();
    }
}
