/*
 * Holds a window's target size, whether its minimum is satisfied, and five counts of providers by
 * state in a Go-side object reached through Seq by refnum. Native accessors read and write that
 * object, and equals, hashCode and toString compare or print all seven values.
 * WindowStatusChangeListener is handed instances of this type.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class WindowStatus implements Seq.Proxy {
    static { Sdk.touch(); }

    /**
     * Handle that Seq uses to locate the Go object; final, so it never changes after construction.
     */
    private final int refnum;

    /**
     * Registers another reference to refnum with Seq, then returns the number to the caller.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Package-private constructor wrapping an existing Go object; the public constructor instead
     * asks __New for a fresh one, and both track this proxy through Seq.
     */
    WindowStatus(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public WindowStatus() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    public final native long getTargetSize();
    public final native void setTargetSize(long v);

    public final native boolean getMinSatisfied();
    public final native void setMinSatisfied(boolean v);

    public final native long getProviderStateInEvaluation();
    public final native void setProviderStateInEvaluation(long v);

    public final native long getProviderStateEvaluationFailed();
    public final native void setProviderStateEvaluationFailed(long v);

    public final native long getProviderStateNotAdded();
    public final native void setProviderStateNotAdded(long v);

    public final native long getProviderStateAdded();
    public final native void setProviderStateAdded(long v);

    public final native long getProviderStateRemoved();
    public final native void setProviderStateRemoved(long v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof WindowStatus)) {
            return false;
        }
        WindowStatus that = (WindowStatus)o;
        // All seven values are read from both sides up front, fourteen native calls, before the
        // first comparison runs.
        long thisTargetSize = this.getTargetSize();
        long thatTargetSize = that.getTargetSize();
        boolean thisMinSatisfied = this.getMinSatisfied();
        boolean thatMinSatisfied = that.getMinSatisfied();
        long thisProviderStateInEvaluation = this.getProviderStateInEvaluation();
        long thatProviderStateInEvaluation = that.getProviderStateInEvaluation();
        long thisProviderStateEvaluationFailed = this.getProviderStateEvaluationFailed();
        long thatProviderStateEvaluationFailed = that.getProviderStateEvaluationFailed();
        long thisProviderStateNotAdded = this.getProviderStateNotAdded();
        long thatProviderStateNotAdded = that.getProviderStateNotAdded();
        long thisProviderStateAdded = this.getProviderStateAdded();
        long thatProviderStateAdded = that.getProviderStateAdded();
        long thisProviderStateRemoved = this.getProviderStateRemoved();
        long thatProviderStateRemoved = that.getProviderStateRemoved();
        if (!(thisTargetSize == thatTargetSize)) {
            return false;
        }
        // True exactly when both flags agree; for true against false it evaluates to the other
        // side's false, so equals returns false.
        if (!(thisMinSatisfied ? thatMinSatisfied : !thatMinSatisfied)) {
            return false;
        }
        // The five provider-state counts are compared in declaration order, and the first mismatch
        // ends the check.
        if (!(thisProviderStateInEvaluation == thatProviderStateInEvaluation)) {
            return false;
        }
        if (!(thisProviderStateEvaluationFailed == thatProviderStateEvaluationFailed)) {
            return false;
        }
        if (!(thisProviderStateNotAdded == thatProviderStateNotAdded)) {
            return false;
        }
        if (!(thisProviderStateAdded == thatProviderStateAdded)) {
            return false;
        }
        if (!(thisProviderStateRemoved == thatProviderStateRemoved)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Each value is boxed: longs hash as (int)(v ^ (v >>> 32)) and the flag as 1231 or 1237,
        // so two statuses differing only in MinSatisfied get hashes that differ by 6 * 31^5,
        // wrapped to int.
        return Arrays.hashCode(new Object[]{getTargetSize(), getMinSatisfied(), getProviderStateInEvaluation(), getProviderStateEvaluationFailed(), getProviderStateNotAdded(), getProviderStateAdded(), getProviderStateRemoved()});
    }

    @Override public String toString() {
        // Each field is followed by a comma, so the text closes with ",}"; the fields appear in
        // the same order as in equals.
        StringBuilder b = new StringBuilder();
        b.append("WindowStatus").append("{");
        b.append("TargetSize:").append(getTargetSize()).append(",");
        b.append("MinSatisfied:").append(getMinSatisfied()).append(",");
        b.append("ProviderStateInEvaluation:").append(getProviderStateInEvaluation()).append(",");
        b.append("ProviderStateEvaluationFailed:").append(getProviderStateEvaluationFailed()).append(",");
        b.append("ProviderStateNotAdded:").append(getProviderStateNotAdded()).append(",");
        b.append("ProviderStateAdded:").append(getProviderStateAdded()).append(",");
        b.append("ProviderStateRemoved:").append(getProviderStateRemoved()).append(",");
        return b.append("}").toString();
    }

    private static native int __New();
}
