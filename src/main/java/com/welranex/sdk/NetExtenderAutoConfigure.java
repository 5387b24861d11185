/*
 * Go-backed record pairing a DNS IP string with an extender hostname, reached through go.Seq.
 * equals, hashCode and toString each read both fields through native getters on every call, so
 * they reflect the current Go values.
 */
package com.welranex.sdk;

public final class NetExtenderAutoConfigure implements go.Seq.Proxy {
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
  NetExtenderAutoConfigure(int refnum) {
    this.refnum = refnum;
    go.Seq.trackGoRef(refnum, this);
  }
  
  public NetExtenderAutoConfigure() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
  
  private static native int __New();
  
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof NetExtenderAutoConfigure)) {
      return false;
    }
    NetExtenderAutoConfigure that = (NetExtenderAutoConfigure)o;
    // Compares DnsIp and then ExtenderHostname null-safely, and returns false at the first
    // mismatch.
    java.lang.String thisDnsIp = this.getDnsIp();
    java.lang.String thatDnsIp = that.getDnsIp();
    if (thisDnsIp == null) {
      if (thatDnsIp != null) {
        return false;
      }
    } else if (!thisDnsIp.equals(thatDnsIp)) {
      return false;
    }
    java.lang.String thisExtenderHostname = this.getExtenderHostname();
    java.lang.String thatExtenderHostname = that.getExtenderHostname();
    if (thisExtenderHostname == null) {
      if (thatExtenderHostname != null) {
        return false;
      }
    } else if (!thisExtenderHostname.equals(thatExtenderHostname)) {
      return false;
    }
    return true;
  }
  
  @Override public int hashCode() {
      // Hashes the same two fields in the same order as equals, so equal objects hash alike.
      return java.util.Arrays.hashCode(new Object[] {getDnsIp(), getExtenderHostname()});
  }
  
  @Override public java.lang.String toString() {
    StringBuilder b = new StringBuilder();
    b.append("NetExtenderAutoConfigure").append("{");
    b.append("DnsIp:").append(getDnsIp()).append(",");
    b.append("ExtenderHostname:").append(getExtenderHostname()).append(",");
    return b.append("}").toString();
  }
  
  /**
   * Plain native accessors that declare no exceptions.
   */
  public final native java.lang.String getDnsIp();
  public final native void setDnsIp(java.lang.String v);
  
  public final native java.lang.String getExtenderHostname();
  public final native void setExtenderHostname(java.lang.String v);
  
}
