/*
 * Go-backed record of a location group: an Id, a name, a provider count, a promoted flag and a
 * match distance. Each accessor calls into Go through go.Seq, and equals, hashCode and toString
 * are built from those same five getters.
 */
package com.welranex.sdk;

public final class LocationGroupResult implements go.Seq.Proxy {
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
   * Wraps an existing Go object. The public constructor below makes a new one through __New.
   */
  LocationGroupResult(int refnum) {
    this.refnum = refnum;
    go.Seq.trackGoRef(refnum, this);
  }
  
  public LocationGroupResult() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
  
  private static native int __New();
  
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof LocationGroupResult)) {
      return false;
    }
    LocationGroupResult that = (LocationGroupResult)o;
    // The two reference fields are compared null-safely, so null equals only null.
    com.welranex.sdk.Id thisLocationGroupId = this.getLocationGroupId();
    com.welranex.sdk.Id thatLocationGroupId = that.getLocationGroupId();
    if (thisLocationGroupId == null) {
      if (thatLocationGroupId != null) {
        return false;
      }
    } else if (!thisLocationGroupId.equals(thatLocationGroupId)) {
      return false;
    }
    java.lang.String thisName = this.getName();
    java.lang.String thatName = that.getName();
    if (thisName == null) {
      if (thatName != null) {
        return false;
      }
    } else if (!thisName.equals(thatName)) {
      return false;
    }
    // The long and boolean fields are primitives, so they are compared with != and need no null
    // check.
    if (this.getProviderCount() != that.getProviderCount()) {
      return false;
    }
    if (this.getPromoted() != that.getPromoted()) {
      return false;
    }
    if (this.getMatchDistance() != that.getMatchDistance()) {
      return false;
    }
    return true;
  }
  
  @Override public int hashCode() {
      // The primitives are boxed to Long and Boolean inside the array. For example, with both
      // references null, a count of 0, false and a distance of 0, Arrays.hashCode gives 1, then
      // 31, 961, 29791, 29791*31+1237=924758, and finally 28667498.
      return java.util.Arrays.hashCode(new Object[] {getLocationGroupId(), getName(), getProviderCount(), getPromoted(), getMatchDistance()});
  }
  
  @Override public java.lang.String toString() {
    StringBuilder b = new StringBuilder();
    b.append("LocationGroupResult").append("{");
    b.append("LocationGroupId:").append(getLocationGroupId()).append(",");
    b.append("Name:").append(getName()).append(",");
    b.append("ProviderCount:").append(getProviderCount()).append(",");
    b.append("Promoted:").append(getPromoted()).append(",");
    b.append("MatchDistance:").append(getMatchDistance()).append(",");
    return b.append("}").toString();
  }
  
  /**
   * All setters are plain native writes with no declared exception.
   */
  public final native com.welranex.sdk.Id getLocationGroupId();
  public final native void setLocationGroupId(com.welranex.sdk.Id v);
  
  public final native java.lang.String getName();
  public final native void setName(java.lang.String v);
  
  public final native long getProviderCount();
  public final native void setProviderCount(long v);
  
  public final native boolean getPromoted();
  public final native void setPromoted(boolean v);
  
  public final native long getMatchDistance();
  public final native void setMatchDistance(long v);
  
}
