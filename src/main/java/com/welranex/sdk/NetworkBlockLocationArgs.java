/*
 * Go-backed argument record that holds one location Id, reached through go.Seq. equals, hashCode
 * and toString all depend on that single native getter.
 */
package com.welranex.sdk;

public final class NetworkBlockLocationArgs implements go.Seq.Proxy {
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
  NetworkBlockLocationArgs(int refnum) {
    this.refnum = refnum;
    go.Seq.trackGoRef(refnum, this);
  }
  
  public NetworkBlockLocationArgs() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
  
  private static native int __New();
  
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof NetworkBlockLocationArgs)) {
      return false;
    }
    NetworkBlockLocationArgs that = (NetworkBlockLocationArgs)o;
    // Two instances are equal when their location Ids are both null or are equal by Id.equals.
    com.welranex.sdk.Id thisLocationId = this.getLocationId();
    com.welranex.sdk.Id thatLocationId = that.getLocationId();
    if (thisLocationId == null) {
      if (thatLocationId != null) {
        return false;
      }
    } else if (!thisLocationId.equals(thatLocationId)) {
      return false;
    }
    return true;
  }
  
  @Override public int hashCode() {
      // With one element, Arrays.hashCode gives 31 plus the Id's hash, or 31 when the Id is null.
      return java.util.Arrays.hashCode(new Object[] {getLocationId()});
  }
  
  @Override public java.lang.String toString() {
    StringBuilder b = new StringBuilder();
    b.append("NetworkBlockLocationArgs").append("{");
    b.append("LocationId:").append(getLocationId()).append(",");
    return b.append("}").toString();
  }
  
  public final native com.welranex.sdk.Id getLocationId();
  public final native void setLocationId(com.welranex.sdk.Id v);
  
}
