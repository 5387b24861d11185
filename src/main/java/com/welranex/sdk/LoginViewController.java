/*
 * Java handle for a Go-side login view controller, reached through go.Seq. It offers only the
 * ViewController start and stop and the Sub close, all of them native.
 */
package com.welranex.sdk;

public final class LoginViewController implements go.Seq.Proxy, com.welranex.sdk.Sub, com.welranex.sdk.ViewController {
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
   * The public constructor passes the Api into Go to build the controller, then registers the
   * returned refnum.
   */
  public LoginViewController(com.welranex.sdk.Api api) { this.refnum = __NewLoginViewController(api); go.Seq.trackGoRef(refnum, this); }
  
  /**
   * Wraps a controller that already exists in Go.
   */
  LoginViewController(int refnum) {
    this.refnum = refnum;
    go.Seq.trackGoRef(refnum, this);
  }
  
  private static native int __NewLoginViewController(com.welranex.sdk.Api api);
  
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof LoginViewController)) {
      return false;
    }
    LoginViewController that = (LoginViewController)o;
    return true;
  }
  
  @Override public int hashCode() {
      return java.util.Arrays.hashCode(new Object[] {});
  }
  
  @Override public java.lang.String toString() {
    StringBuilder b = new StringBuilder();
    b.append("LoginViewController").append("{");
    return b.append("}").toString();
  }
  
  @Override public native void close();
  
  @Override public native void start();
  
  @Override public native void stop();
  
}
