/*
 * Java handle for a Go-side location view controller, reached through go.Seq. It exposes the
 * ViewController lifecycle through start, stop and close, and lets callers filter the locations
 * and read back the filtered state. Every operation is native.
 */
package com.welranex.sdk;

public final class LocationsViewController implements go.Seq.Proxy, com.welranex.sdk.Sub, com.welranex.sdk.ViewController {
  static { com.welranex.sdk.Sdk.touch(); }
  
  private final int refnum;
  
  /**
   * Raises the Go-side reference count before the proxy is passed to Go, then returns refnum.
   */
  @Override public final int incRefnum() {
    go.Seq.incGoRef(refnum, this);
    return refnum;
  }
  
  LocationsViewController(int refnum) {
    this.refnum = refnum;
    go.Seq.trackGoRef(refnum, this);
  }
  
  public LocationsViewController() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
  
  private static native int __New();
  
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof LocationsViewController)) {
      return false;
    }
    LocationsViewController that = (LocationsViewController)o;
    return true;
  }
  
  @Override public int hashCode() {
      return java.util.Arrays.hashCode(new Object[] {});
  }
  
  @Override public java.lang.String toString() {
    StringBuilder b = new StringBuilder();
    b.append("LocationsViewController").append("{");
    return b.append("}").toString();
  }
  
  /**
   * Registers the listener on the Go side and returns a Sub for that registration.
   */
  public native com.welranex.sdk.Sub addFilteredLocationsListener(com.welranex.sdk.FilteredLocationsListener listener);
  
  @Override public native void close();
  
  /**
   * Returns nothing. The class's own read side is getFilteredLocations and
   * getFilteredLocationState.
   */
  public native void filterLocations(java.lang.String filter);
  
  /**
   * Looks up a color hex string by key on the Go side.
   */
  public native java.lang.String getColorHex(java.lang.String key);
  
  public native java.lang.String getFilteredLocationState();
  
  public native com.welranex.sdk.FilteredLocations getFilteredLocations();
  
  /**
   * start and stop come from ViewController and run natively.
   */
  @Override public native void start();
  
  @Override public native void stop();
  
}
