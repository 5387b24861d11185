/*
 * Go-backed record of an extender's IP and secret strings, reached through go.Seq. equals and
 * hashCode are built from those two native getters, and a null field equals only null.
 */
package com.welranex.sdk;

public final class NetExtender implements go.Seq.Proxy {
  static { com.welranex.sdk.Sdk.touch(); }
  
  private final int refnum;
  
  /**
   * Raises the Go-side reference count before the proxy is passed to Go, then returns refnum.
   */
  @Override public final int incRefnum() {
    go.Seq.incGoRef(refnum, this);
    return refnum;
  }
  
  /**
   * Wraps an existing Go object. The public constructor below creates one through __New.
   */
  NetExtender(int refnum) {
    this.refnum = refnum;
    go.Seq.trackGoRef(refnum, this);
  }
  
  public NetExtender() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
  
  private static native int __New();
  
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof NetExtender)) {
      return false;
    }
    NetExtender that = (NetExtender)o;
    // Compares Ip and then Secret, and returns false at the first mismatch.
    java.lang.String thisIp = this.getIp();
    java.lang.String thatIp = that.getIp();
    if (thisIp == null) {
      if (thatIp != null) {
        return false;
      }
    } else if (!thisIp.equals(thatIp)) {
      return false;
    }
    java.lang.String thisSecret = this.getSecret();
    java.lang.String thatSecret = that.getSecret();
    if (thisSecret == null) {
      if (thatSecret != null) {
        return false;
      }
    } else if (!thisSecret.equals(thatSecret)) {
      return false;
    }
    return true;
  }
  
  @Override public int hashCode() {
      // Hashes the same two fields as equals, so a setter call changes the hash.
      return java.util.Arrays.hashCode(new Object[] {getIp(), getSecret()});
  }
  
  @Override public java.lang.String toString() {
    StringBuilder b = new StringBuilder();
    b.append("NetExtender").append("{");
    b.append("Ip:").append(getIp()).append(",");
    b.append("Secret:").append(getSecret()).append(",");
    return b.append("}").toString();
  }
  
  /**
   * Plain native accessors that declare no exceptions.
   */
  public final native java.lang.String getIp();
  public final native void setIp(java.lang.String v);
  
  public final native java.lang.String getSecret();
  public final native void setSecret(java.lang.String v);
  
}
