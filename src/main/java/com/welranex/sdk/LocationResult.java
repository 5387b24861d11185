/*
 * Go-backed record of one location result, reached through go.Seq. It holds an Id, a type and a
 * name, the city, region, country and country code, the Ids of the parent city, region and
 * country, a provider count, a match distance and two flags. Each accessor is a native call.
 * equals, hashCode and toString each walk the same fourteen getters in one fixed order, so a field
 * added to one should be added to the other two.
 */
package com.welranex.sdk;

public final class LocationResult implements go.Seq.Proxy {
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
  LocationResult(int refnum) {
    this.refnum = refnum;
    go.Seq.trackGoRef(refnum, this);
  }
  
  public LocationResult() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
  
  private static native int __New();
  
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof LocationResult)) {
      return false;
    }
    LocationResult that = (LocationResult)o;
    // Checks fields in declaration order and stops at the first mismatch. A full match makes 28
    // native getter calls, two for each of the fourteen fields.
    com.welranex.sdk.Id thisLocationId = this.getLocationId();
    com.welranex.sdk.Id thatLocationId = that.getLocationId();
    if (thisLocationId == null) {
      if (thatLocationId != null) {
        return false;
      }
    } else if (!thisLocationId.equals(thatLocationId)) {
      return false;
    }
    // The five text fields are compared with String.equals, and a null field equals only another
    // null.
    java.lang.String thisLocationType = this.getLocationType();
    java.lang.String thatLocationType = that.getLocationType();
    if (thisLocationType == null) {
      if (thatLocationType != null) {
        return false;
      }
    } else if (!thisLocationType.equals(thatLocationType)) {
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
    java.lang.String thisCity = this.getCity();
    java.lang.String thatCity = that.getCity();
    if (thisCity == null) {
      if (thatCity != null) {
        return false;
      }
    } else if (!thisCity.equals(thatCity)) {
      return false;
    }
    java.lang.String thisRegion = this.getRegion();
    java.lang.String thatRegion = that.getRegion();
    if (thisRegion == null) {
      if (thatRegion != null) {
        return false;
      }
    } else if (!thisRegion.equals(thatRegion)) {
      return false;
    }
    java.lang.String thisCountry = this.getCountry();
    java.lang.String thatCountry = that.getCountry();
    if (thisCountry == null) {
      if (thatCountry != null) {
        return false;
      }
    } else if (!thisCountry.equals(thatCountry)) {
      return false;
    }
    java.lang.String thisCountryCode = this.getCountryCode();
    java.lang.String thatCountryCode = that.getCountryCode();
    if (thisCountryCode == null) {
      if (thatCountryCode != null) {
        return false;
      }
    } else if (!thisCountryCode.equals(thatCountryCode)) {
      return false;
    }
    // The parent city, region and country Ids are part of equality too, so two results with the
    // same names but different parent Ids are not equal.
    com.welranex.sdk.Id thisCityLocationId = this.getCityLocationId();
    com.welranex.sdk.Id thatCityLocationId = that.getCityLocationId();
    if (thisCityLocationId == null) {
      if (thatCityLocationId != null) {
        return false;
      }
    } else if (!thisCityLocationId.equals(thatCityLocationId)) {
      return false;
    }
    com.welranex.sdk.Id thisRegionLocationId = this.getRegionLocationId();
    com.welranex.sdk.Id thatRegionLocationId = that.getRegionLocationId();
    if (thisRegionLocationId == null) {
      if (thatRegionLocationId != null) {
        return false;
      }
    } else if (!thisRegionLocationId.equals(thatRegionLocationId)) {
      return false;
    }
    com.welranex.sdk.Id thisCountryLocationId = this.getCountryLocationId();
    com.welranex.sdk.Id thatCountryLocationId = that.getCountryLocationId();
    if (thisCountryLocationId == null) {
      if (thatCountryLocationId != null) {
        return false;
      }
    } else if (!thisCountryLocationId.equals(thatCountryLocationId)) {
      return false;
    }
    // The last four fields are a long, a long and two booleans. Being primitives, they are
    // compared with != and never null.
    if (this.getProviderCount() != that.getProviderCount()) {
      return false;
    }
    if (this.getMatchDistance() != that.getMatchDistance()) {
      return false;
    }
    if (this.getStable() != that.getStable()) {
      return false;
    }
    if (this.getStrongPrivacy() != that.getStrongPrivacy()) {
      return false;
    }
    return true;
  }
  
  @Override public int hashCode() {
      // Uses the same fourteen values as equals, so equal results hash alike. The two longs and
      // two booleans are boxed into the array, and any setter call afterwards changes the hash.
      return java.util.Arrays.hashCode(new Object[] {getLocationId(), getLocationType(), getName(), getCity(), getRegion(), getCountry(), getCountryCode(), getCityLocationId(), getRegionLocationId(), getCountryLocationId(), getProviderCount(), getMatchDistance(), getStable(), getStrongPrivacy()});
  }
  
  @Override public java.lang.String toString() {
    // Makes fourteen native calls, one for each field, and prints a null Id or string as "null".
    StringBuilder b = new StringBuilder();
    b.append("LocationResult").append("{");
    b.append("LocationId:").append(getLocationId()).append(",");
    b.append("LocationType:").append(getLocationType()).append(",");
    b.append("Name:").append(getName()).append(",");
    b.append("City:").append(getCity()).append(",");
    b.append("Region:").append(getRegion()).append(",");
    b.append("Country:").append(getCountry()).append(",");
    b.append("CountryCode:").append(getCountryCode()).append(",");
    b.append("CityLocationId:").append(getCityLocationId()).append(",");
    b.append("RegionLocationId:").append(getRegionLocationId()).append(",");
    b.append("CountryLocationId:").append(getCountryLocationId()).append(",");
    b.append("ProviderCount:").append(getProviderCount()).append(",");
    b.append("MatchDistance:").append(getMatchDistance()).append(",");
    b.append("Stable:").append(getStable()).append(",");
    b.append("StrongPrivacy:").append(getStrongPrivacy()).append(",");
    return b.append("}").toString();
  }
  
  public final native com.welranex.sdk.Id getLocationId();
  public final native void setLocationId(com.welranex.sdk.Id v);
  
  public final native java.lang.String getLocationType();
  public final native void setLocationType(java.lang.String v);
  
  public final native java.lang.String getName();
  public final native void setName(java.lang.String v);
  
  public final native java.lang.String getCity();
  public final native void setCity(java.lang.String v);
  
  public final native java.lang.String getRegion();
  public final native void setRegion(java.lang.String v);
  
  public final native java.lang.String getCountry();
  public final native void setCountry(java.lang.String v);
  
  public final native java.lang.String getCountryCode();
  public final native void setCountryCode(java.lang.String v);
  
  /**
   * These three Ids point at the parent city, region and country of this location.
   */
  public final native com.welranex.sdk.Id getCityLocationId();
  public final native void setCityLocationId(com.welranex.sdk.Id v);
  
  public final native com.welranex.sdk.Id getRegionLocationId();
  public final native void setRegionLocationId(com.welranex.sdk.Id r);
  
  public final native com.welranex.sdk.Id getCountryLocationId();
  public final native void setCountryLocationId(com.welranex.sdk.Id r);
  
  /**
   * The provider count and match distance are longs, and each setter replaces the Go-side value
   * directly.
   */
  public final native long getProviderCount();
  public final native void setProviderCount(long v);
  
  public final native long getMatchDistance();
  public final native void setMatchDistance(long v);
  
  public final native boolean getStable();
  public final native void setStable(boolean v);
  
  public final native boolean getStrongPrivacy();
  public final native void setStrongPrivacy(boolean v);
  
}
