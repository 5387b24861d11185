/*
 * Go-backed list of LocationDeviceResult proxies, reached through go.Seq. Native add, contains,
 * get, len and JSON conversion all act on the Go-side list, so Java holds only its refnum.
 */
package com.welranex.sdk;

public final class LocationDeviceResultList implements go.Seq.Proxy {
  static { com.welranex.sdk.Sdk.touch(); }
  
  private final int refnum;
  
  @Override public final int incRefnum() {
    go.Seq.incGoRef(refnum, this);
    return refnum;
  }
  
  /**
   * Has Go create an empty list and registers this proxy with go.Seq.
   */
  public LocationDeviceResultList() { this.refnum = __NewLocationDeviceResultList(); go.Seq.trackGoRef(refnum, this); }
  
  /**
   * Wraps a list that already exists in Go, such as one returned from a native call.
   */
  LocationDeviceResultList(int refnum) {
    this.refnum = refnum;
    go.Seq.trackGoRef(refnum, this);
  }
  
  private static native int __NewLocationDeviceResultList();
  
  public native void add(com.welranex.sdk.LocationDeviceResult element);
  
  public native boolean contains(com.welranex.sdk.LocationDeviceResult element);
  
  /**
   * Takes a long index, matching the long that len returns.
   */
  public native com.welranex.sdk.LocationDeviceResult get(long i);
  
  /**
   * Returns the whole list as JSON bytes. unmarshalJSON below reads such bytes back in, and both
   * may throw.
   */
  public native byte[] marshalJSON() throws Exception;
  
  public native long len();
  
  public native void unmarshalJSON(byte[] data) throws Exception;
  
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof LocationDeviceResultList)) {
      return false;
    }
    LocationDeviceResultList that = (LocationDeviceResultList)o;
    return true;
  }
  
  @Override public int hashCode() {
      return java.util.Arrays.hashCode(new Object[] {});
  }
  
  @Override public java.lang.String toString() {
    StringBuilder b = new StringBuilder();
    b.append("LocationDeviceResultList").append("{");
    return b.append("}").toString();
  }
  
}
