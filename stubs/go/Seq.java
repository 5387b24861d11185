// Stand-in for gomobile's Java runtime class go.Seq: the bridge between the com.welranex.sdk
// bindings and their native library. Written from the bindings' calls (touch, incGoRef,
// trackGoRef, Seq.Proxy) plus a refnum table through which the native side holds Java objects.
package go;

import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public final class Seq {
    /** The native library behind the bindings: libgojni.so, found on java.library.path. */
    public static final String LIBRARY = "gojni";

    /**
     * Why the library did not load, or null when it did. Class init never fails on a missing
     * library: the first native call then throws UnsatisfiedLinkError by itself.
     */
    private static final UnsatisfiedLinkError loadError;

    static {
        UnsatisfiedLinkError error = null;
        try {
            System.loadLibrary(LIBRARY);
        } catch (UnsatisfiedLinkError e) {
            error = e;
        }
        loadError = error;
    }

    private Seq() {}

    /** Forces the class initialisation above (the library load). */
    public static void touch() {}

    /** Why the native library did not load; null when it is loaded. */
    public static UnsatisfiedLinkError loadError() {
        return loadError;
    }

    /** A Java handle on an object that lives on the native side, named by its refnum. */
    public interface Proxy {
        /** Adds a native reference for this handle and returns its refnum. */
        int incRefnum();
    }

    /** Adds one native reference to the object refnum (the proxy is being handed back). */
    public static native void incGoRef(int refnum, Proxy proxy);

    /** Drops one native reference to the object refnum. */
    private static native void destroyRef(int refnum);

    // Proxies that hold a native reference: when one becomes unreachable, its reference is
    // dropped on the native side (on the next trackGoRef call).
    private static final ReferenceQueue<Object> collected = new ReferenceQueue<>();
    private static final Set<GoRef> tracked = new HashSet<>();

    private static final class GoRef extends PhantomReference<Object> {
        final int refnum;

        GoRef(Object proxy, int refnum) {
            super(proxy, collected);
            this.refnum = refnum;
        }
    }

    /** Ties the native reference refnum to the lifetime of the Java object proxy. */
    public static void trackGoRef(int refnum, Object proxy) {
        synchronized (tracked) {
            tracked.add(new GoRef(proxy, refnum));
        }
        // gomobile's go.Seq drops these from a daemon thread as soon as they are collected; this
        // stub waits for a later trackGoRef call.
        Reference<?> ref;
        while ((ref = collected.poll()) != null) {
            GoRef goRef = (GoRef) ref;
            synchronized (tracked) {
                tracked.remove(goRef);
            }
            destroyRef(goRef.refnum);
        }
    }

    // Java objects handed to the native side (listeners, callbacks), by refnum, with a count of
    // the references the native side holds on each.
    private static final Map<Integer, Object> javaObjects = new HashMap<>();
    private static final Map<Integer, Integer> javaCounts = new HashMap<>();
    private static final Map<Object, Integer> javaRefnums = new IdentityHashMap<>();
    private static int nextJavaRefnum = 1;

    /** Called by the native side when it takes a reference on a Java object; returns its refnum. */
    public static synchronized int incRef(Object obj) {
        Integer refnum = javaRefnums.get(obj);
        if (refnum == null) {
            refnum = nextJavaRefnum++;
            javaRefnums.put(obj, refnum);
            javaObjects.put(refnum, obj);
            javaCounts.put(refnum, 0);
        }
        javaCounts.put(refnum, javaCounts.get(refnum) + 1);
        return refnum;
    }

    /** The Java object behind refnum. */
    public static synchronized Object getRef(int refnum) {
        Object obj = javaObjects.get(refnum);
        if (obj == null) {
            throw new IllegalStateException("unknown Java refnum " + refnum);
        }
        return obj;
    }

    /** Called by the native side when it drops a reference; the last one frees the object. */
    public static synchronized void decRef(int refnum) {
        Integer count = javaCounts.get(refnum);
        if (count == null) {
            throw new IllegalStateException("unknown Java refnum " + refnum);
        }
        if (count > 1) {
            javaCounts.put(refnum, count - 1);
            return;
        }
        javaCounts.remove(refnum);
        javaRefnums.remove(javaObjects.remove(refnum));
    }
}
