package com.welranex.sdk;

/**
 * Java handle on a native id. Its text form comes from native code; equality and hashing go
 * by that text.
 */
public final class Id implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    Id(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    /**
     * Text form produced in native code. toString returns it unchanged.
     */
    public native String string();

    /**
     * Two handles are equal when they name the same id, whichever refnums they hold.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Id)) { return false; }
        Id that = (Id) o;
        // Both sides call into native code; equal text means equal ids, even across refnums.
        return string().equals(that.string());
    }

    @Override public int hashCode() {
        // Hash is 31 + string().hashCode(), so it agrees with equals on the text.
        return java.util.Arrays.hashCode(new Object[] {string()});
    }

    @Override public String toString() {
        return string();
    }
}
