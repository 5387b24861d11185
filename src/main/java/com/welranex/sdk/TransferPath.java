/*
 * Go-backed triple of source, destination and stream Ids. The public constructor passes all three
 * Ids to a native factory, the package-private one wraps an existing refnum, and both register the
 * proxy with go.Seq. Afterwards each Id can be read or replaced through native accessors.
 */
package com.welranex.sdk;

public final class TransferPath implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Argument order is source, destination, stream. Swapping source and destination gives a path
     * that equals treats as different.
     */
    public TransferPath(Id sourceId, Id destId, Id streamId) { this.refnum = __NewTransferPath(sourceId, destId, streamId); go.Seq.trackGoRef(refnum, this); }

    TransferPath(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    private static native int __NewTransferPath(Id sourceId, Id destId, Id streamId);

    public final native Id getSourceId();
    public final native void setSourceId(Id v);

    public final native Id getDestinationId();
    public final native void setDestinationId(Id v);

    public final native Id getStreamId();
    public final native void setStreamId(Id v);

    /**
     * Compares the source, destination and stream Ids in that order with null-safe Id equality,
     * stopping at the first mismatch.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof TransferPath)) { return false; }
        TransferPath that = (TransferPath) o;
        Object thisSourceId = this.getSourceId();
        Object thatSourceId = that.getSourceId();
        if (thisSourceId == null) { if (thatSourceId != null) { return false; } }
        else if (!thisSourceId.equals(thatSourceId)) { return false; }
        Object thisDestinationId = this.getDestinationId();
        Object thatDestinationId = that.getDestinationId();
        if (thisDestinationId == null) { if (thatDestinationId != null) { return false; } }
        else if (!thisDestinationId.equals(thatDestinationId)) { return false; }
        Object thisStreamId = this.getStreamId();
        Object thatStreamId = that.getStreamId();
        if (thisStreamId == null) { if (thatStreamId != null) { return false; } }
        else if (!thisStreamId.equals(thatStreamId)) { return false; }
        return true;
    }

    /**
     * Hashes the same three Ids in the same order as equals, so equal paths hash alike. A path
     * with all three Ids null hashes to 29791, which is 31 cubed.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getSourceId(), getDestinationId(), getStreamId()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TransferPath").append("{");
        b.append("SourceId:").append(getSourceId()).append(",");
        b.append("DestinationId:").append(getDestinationId()).append(",");
        b.append("StreamId:").append(getStreamId()).append(",");
        b.append("}");
        return b.toString();
    }
}
