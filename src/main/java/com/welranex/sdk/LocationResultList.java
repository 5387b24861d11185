/*
 * Go-backed list of LocationResult proxies, reached through go.Seq. Adding, membership, indexed
 * reads, length and JSON conversion all run natively on the Go-side list.
 */
package com.welranex.sdk;

public final class LocationResultList implements go.Seq.Proxy {
  static { com.welranex.sdk.Sdk.touch(); }
  
  private final int refnum;
  
  @Override public final int incRefnum() {
    go.Seq.incGoRef(refnum, this);
    return refnum;
  }
  
  /**
   * Has Go create an empty list and registers the proxy.
   */
  public LocationResultList() { this.refnum = __NewLocationResultList(); go.Seq.trackGoRef(refnum, this); }
  
  /**
   * Wraps a list that already exists in Go by its refnum.
   */
  LocationResultList(int refnum) {
    this.refnum = refnum;
    go.Seq.trackGoRef(refnum, this);
  }
  
  private static native int __NewLocationResultList();
  
  public native void add(com.welranex.sdk.LocationResult element);
  
  public native boolean contains(com.welranex.sdk.LocationResult element);
  
  /**
   * Takes a long index, matching the type returned by len.
   */
  public native com.welranex.sdk.LocationResult get(long i);
  
  /**
   * marshalJSON and unmarshalJSON convert the whole list to and from JSON bytes, and both may
   * throw.
   */
  public native byte[] marshalJSON() throws Exception;
  
  public native long len();
  
  public native void unmarshalJSON(byte[] data) throws Exception;
  
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof LocationResultList)) {
      return false;
    }
    LocationResultList that = (LocationResultList)o;
    return true;
  }
  
  @Override public int hashCode() {
      return java.util.Arrays.hashCode(new Object[] {});
  }
  
  @Override public java.lang.String toString() {
    StringBuilder b = new StringBuilder();
    b.append("LocationResultList").append("{");
    return b.append("}").toString();
  }
  
}
