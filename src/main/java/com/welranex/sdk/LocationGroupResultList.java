/*
 * Go-backed list of LocationGroupResult proxies, reached through go.Seq. Adding, lookup, length
 * and JSON conversion all run natively on the Go-side list.
 */
package com.welranex.sdk;

public final class LocationGroupResultList implements go.Seq.Proxy {
  static { com.welranex.sdk.Sdk.touch(); }
  
  private final int refnum;
  
  @Override public final int incRefnum() {
    go.Seq.incGoRef(refnum, this);
    return refnum;
  }
  
  /**
   * Has Go create an empty list and registers the proxy.
   */
  public LocationGroupResultList() { this.refnum = __NewLocationGroupResultList(); go.Seq.trackGoRef(refnum, this); }
  
  /**
   * Wraps a list that already exists in Go by its refnum.
   */
  LocationGroupResultList(int refnum) {
    this.refnum = refnum;
    go.Seq.trackGoRef(refnum, this);
  }
  
  private static native int __NewLocationGroupResultList();
  
  public native void add(com.welranex.sdk.LocationGroupResult element);
  
  public native boolean contains(com.welranex.sdk.LocationGroupResult element);
  
  /**
   * Takes a long index, in the same type that len returns.
   */
  public native com.welranex.sdk.LocationGroupResult get(long i);
  
  /**
   * marshalJSON and unmarshalJSON move the whole list to and from JSON bytes, and both may throw.
   */
  public native byte[] marshalJSON() throws Exception;
  
  public native long len();
  
  public native void unmarshalJSON(byte[] data) throws Exception;
  
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof LocationGroupResultList)) {
      return false;
    }
    LocationGroupResultList that = (LocationGroupResultList)o;
    return true;
  }
  
  @Override public int hashCode() {
      return java.util.Arrays.hashCode(new Object[] {});
  }
  
  @Override public java.lang.String toString() {
    StringBuilder b = new StringBuilder();
    b.append("LocationGroupResultList").append("{");
    return b.append("}").toString();
  }
  
}
