/*
 * Java handle for one Go-side state object, reached through go.Seq. Each getter and setter is a
 * native call, so reads and writes go to the Go value named by refnum and nothing is cached in
 * Java. Setters, logout and parseByJwt declare Exception, but the plain getters do not. Because
 * the class also implements Sub, its native close() releases it through that interface as well.
 */
package com.welranex.sdk;

public final class LocalState implements go.Seq.Proxy, com.welranex.sdk.Sub {
  static { com.welranex.sdk.Sdk.touch(); }
  
  /**
   * The number go.Seq uses to find the Go object. It is final, so a proxy speaks for the same Go
   * object for its whole life.
   */
  private final int refnum;
  
  /**
   * Runs when this proxy is passed into Go. It raises the Go-side reference count for refnum, so
   * the object stays alive while Go holds it, then returns the number to send.
   */
  @Override public final int incRefnum() {
    go.Seq.incGoRef(refnum, this);
    return refnum;
  }
  
  /**
   * This package-private constructor wraps a Go object that already exists, such as one returned
   * from a native call, and registers this proxy with trackGoRef so the Go reference is tied to
   * it.
   */
  LocalState(int refnum) {
    this.refnum = refnum;
    go.Seq.trackGoRef(refnum, this);
  }
  
  /**
   * The public constructor has Go create a fresh object through __New and then registers the proxy
   * in the same way as the constructor above.
   */
  public LocalState() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
  
  private static native int __New();
  
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof LocalState)) {
      return false;
    }
    LocalState that = (LocalState)o;
    return true;
  }
  
  @Override public int hashCode() {
      return java.util.Arrays.hashCode(new Object[] {});
  }
  
  @Override public java.lang.String toString() {
    StringBuilder b = new StringBuilder();
    b.append("LocalState").append("{");
    return b.append("}").toString();
  }
  
  @Override public native void close();
  
  public native boolean getAllowForeground();
  public native void setAllowForeground(boolean v) throws Exception;
  
  public native com.welranex.sdk.ConnectLocation getConnectLocation();
  public native void setConnectLocation(com.welranex.sdk.ConnectLocation v) throws Exception;
  
  public native com.welranex.sdk.ConnectLocation getDefaultLocation();
  public native void setDefaultLocation(com.welranex.sdk.ConnectLocation v) throws Exception;
  
  public native boolean getCanRefer();
  public native void setCanRefer(boolean v) throws Exception;
  
  public native com.welranex.sdk.Id getInstanceId();
  public native void setInstanceId(com.welranex.sdk.Id v) throws Exception;
  
  public native boolean getCanShowRatingDialog();
  public native void setCanShowRatingDialog(boolean v) throws Exception;
  
  /**
   * This flag has no setter. The only writer beside it is setIntroFunnelLastPrompted, which takes
   * no value.
   */
  public native boolean getCanPromptIntroFunnel();
  
  public native void setIntroFunnelLastPrompted() throws Exception;
  
  public native long getProvideMode();
  public native void setProvideMode(long v) throws Exception;
  
  public native java.lang.String getProvideNetworkMode();
  public native void setProvideNetworkMode(java.lang.String v) throws Exception;
  
  public native java.lang.String getProvideControlMode();
  public native void setProvideControlMode(java.lang.String v) throws Exception;
  
  public native com.welranex.sdk.ProvideSecretKeyList getProvideSecretKeys();
  public native void setProvideSecretKeys(com.welranex.sdk.ProvideSecretKeyList v) throws Exception;
  
  public native java.lang.String getByJwt();
  public native void setByJwt(java.lang.String v) throws Exception;
  
  /**
   * Unlike getByJwt, which returns the stored string, this returns a ByJwt object and declares
   * Exception, so callers must handle a failure here.
   */
  public native com.welranex.sdk.ByJwt parseByJwt() throws Exception;
  
  public native void setByClientJwt(java.lang.String v) throws Exception;
  
  public native java.lang.String getByClientJwt();
  
  public native boolean getRouteLocal();
  public native void setRouteLocal(boolean v) throws Exception;
  
  public native boolean getVpnInterfaceWhileOffline();
  public native void setVpnInterfaceWhileOffline(boolean v) throws Exception;
  
  public native void setPerformanceProfile(com.welranex.sdk.PerformanceProfile v) throws Exception;
  
  public native com.welranex.sdk.PerformanceProfile getPerformanceProfile();
  
  /**
   * Native and may throw, so callers need a catch even though it takes no arguments.
   */
  public native void logout() throws Exception;
  
}
