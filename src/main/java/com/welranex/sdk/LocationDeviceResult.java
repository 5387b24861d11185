/*
 * Go-backed record holding a client Id and a device name, reached from Java through go.Seq. Each
 * accessor is a native call, so equals, hashCode and toString read the live Go values every time
 * they run. Two instances are equal when both fields match, and a null field equals only null.
 */
package com.welranex.sdk;

public final class LocationDeviceResult implements go.Seq.Proxy {
  static { com.welranex.sdk.Sdk.touch(); }
  
  private final int refnum;
  
  /**
   * Raises the Go-side reference count before this proxy is handed to Go, then returns refnum.
   */
  @Override public final int incRefnum() {
    go.Seq.incGoRef(refnum, this);
    return refnum;
  }
  
  /**
   * Wraps an existing Go object by refnum. The public constructor below creates a new one through
   * __New.
   */
  LocationDeviceResult(int refnum) {
    this.refnum = refnum;
    go.Seq.trackGoRef(refnum, this);
  }
  
  public LocationDeviceResult() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
  
  private static native int __New();
  
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof LocationDeviceResult)) {
      return false;
    }
    LocationDeviceResult that = (LocationDeviceResult)o;
    // Compares ClientId with Id.equals, then DeviceName, and returns false at the first mismatch.
    com.welranex.sdk.Id thisClientId = this.getClientId();
    com.welranex.sdk.Id thatClientId = that.getClientId();
    if (thisClientId == null) {
      if (thatClientId != null) {
        return false;
      }
    } else if (!thisClientId.equals(thatClientId)) {
      return false;
    }
    java.lang.String thisDeviceName = this.getDeviceName();
    java.lang.String thatDeviceName = that.getDeviceName();
    if (thisDeviceName == null) {
      if (thatDeviceName != null) {
        return false;
      }
    } else if (!thisDeviceName.equals(thatDeviceName)) {
      return false;
    }
    return true;
  }
  
  @Override public int hashCode() {
      // Built from the same two fields as equals, so equal objects hash alike. A later setter call
      // changes the hash, so don't mutate an instance while it is a key in a hash-based
      // collection.
      return java.util.Arrays.hashCode(new Object[] {getClientId(), getDeviceName()});
  }
  
  @Override public java.lang.String toString() {
    StringBuilder b = new StringBuilder();
    b.append("LocationDeviceResult").append("{");
    b.append("ClientId:").append(getClientId()).append(",");
    b.append("DeviceName:").append(getDeviceName()).append(",");
    return b.append("}").toString();
  }
  
  /**
   * These setters declare no exception, unlike the ones on LocalState.
   */
  public final native com.welranex.sdk.Id getClientId();
  public final native void setClientId(com.welranex.sdk.Id v);
  
  public final native java.lang.String getDeviceName();
  public final native void setDeviceName(java.lang.String v);
  
}
