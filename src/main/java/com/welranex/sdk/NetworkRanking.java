/*
 * Proxies a native-side record of a float MiB count, a long leaderboard rank and a boolean public
 * flag, each read and written by native calls keyed by the reference number. equals compares them
 * as primitives in the order count, rank, flag, and hashCode boxes the same three in that order.
 */
package com.welranex.sdk;

public final class NetworkRanking implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    NetworkRanking(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    public NetworkRanking() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native boolean getLeaderboardPublic();
    public final native void setLeaderboardPublic(boolean v);
    
    public final native long getLeaderboardRank();
    public final native void setLeaderboardRank(long v);
    
    public final native float getNetMiBCount();
    public final native void setNetMiBCount(float v);
    
    
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof NetworkRanking)) {
            return false;
        }
        NetworkRanking proxy = (NetworkRanking) o;
        
        // Plain != on floats means the values must match exactly, so 1.5f and 1.50001f are
        // unequal.
        float NetMiBCount = getNetMiBCount();
        float NetMiBCountProxy = proxy.getNetMiBCount();
        if (NetMiBCount != NetMiBCountProxy) {
            return false;
        }
        
        // Reached only when the counts match; the full 64-bit rank is compared.
        long LeaderboardRank = getLeaderboardRank();
        long LeaderboardRankProxy = proxy.getLeaderboardRank();
        if (LeaderboardRank != LeaderboardRankProxy) {
            return false;
        }
        
        boolean LeaderboardPublic = getLeaderboardPublic();
        boolean LeaderboardPublicProxy = proxy.getLeaderboardPublic();
        if (LeaderboardPublic != LeaderboardPublicProxy) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // Autoboxes to Float, Long and Boolean, so the float hashes by its bit pattern, the long
        // hashes as (int)(v ^ (v >>> 32)), and the boolean gives 1231 or 1237.
        return java.util.Arrays.hashCode(new Object[] {
            getNetMiBCount(),getLeaderboardRank(),getLeaderboardPublic()        });
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NetworkRanking").append("{");
        
        // Each value is followed by a comma, the last one included.
        b.append("NetMiBCount:").append(getNetMiBCount()).append(",");
        b.append("LeaderboardRank:").append(getLeaderboardRank()).append(",");
        b.append("LeaderboardPublic:").append(getLeaderboardPublic()).append(",");
        return b.append("}").toString();
    }
}
