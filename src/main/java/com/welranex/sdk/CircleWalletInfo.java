/*
 * Mirrors a Go-side wallet record: four identifying strings, a creation date kept as a String, and
 * a balance stored as a long. Every getter and setter crosses into Go by refnum. equals, hashCode
 * and toString are built on those getters, so each of them makes several native calls and reflects
 * the current Go state.
 */
package com.welranex.sdk;

public final class CircleWalletInfo implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Identifies the Go object; final, so it stays bound to one object for the proxy's life.
     */
    private final int refnum;
    
    /**
     * Adds a Go-side reference before the number is handed on, keeping the object alive across the
     * hand-off.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a Go object that already exists under refnum.
     */
    CircleWalletInfo(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new Go object through __New.
     */
    public CircleWalletInfo() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getWalletId();
    public final native void setWalletId(String v);
    
    public final native String getTokenId();
    public final native void setTokenId(String v);
    
    public final native String getBlockchain();
    public final native void setBlockchain(String v);
    
    public final native String getBlockchainSymbol();
    public final native void setBlockchainSymbol(String v);
    
    /**
     * The date is a plain String, so the same moment written in two formats counts as different in
     * equals.
     */
    public final native String getCreateDate();
    public final native void setCreateDate(String v);
    
    /**
     * A whole-number long with no fractional part; equals compares it exactly with !=.
     */
    public final native long getBalanceUsdcNanoCents();
    public final native void setBalanceUsdcNanoCents(long v);
    
    /**
     * Compares the five String fields in declaration order, null matching only null, then the
     * balance as a primitive, and returns at the first difference.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof CircleWalletInfo)) {
            return false;
        }
        CircleWalletInfo that = (CircleWalletInfo)o;
        
        java.lang.Object thiswalletId = this.getWalletId();
        java.lang.Object thatwalletId = that.getWalletId();
        if (thiswalletId == null) {
            if (thatwalletId != null) {
                return false;
            }
        } else if (!thiswalletId.equals(thatwalletId)) {
            return false;
        }
        
        java.lang.Object thistokenId = this.getTokenId();
        java.lang.Object thattokenId = that.getTokenId();
        if (thistokenId == null) {
            if (thattokenId != null) {
                return false;
            }
        } else if (!thistokenId.equals(thattokenId)) {
            return false;
        }
        
        java.lang.Object thisblockchain = this.getBlockchain();
        java.lang.Object thatblockchain = that.getBlockchain();
        if (thisblockchain == null) {
            if (thatblockchain != null) {
                return false;
            }
        } else if (!thisblockchain.equals(thatblockchain)) {
            return false;
        }
        
        java.lang.Object thisblockchainSymbol = this.getBlockchainSymbol();
        java.lang.Object thatblockchainSymbol = that.getBlockchainSymbol();
        if (thisblockchainSymbol == null) {
            if (thatblockchainSymbol != null) {
                return false;
            }
        } else if (!thisblockchainSymbol.equals(thatblockchainSymbol)) {
            return false;
        }
        
        java.lang.Object thiscreateDate = this.getCreateDate();
        java.lang.Object thatcreateDate = that.getCreateDate();
        if (thiscreateDate == null) {
            if (thatcreateDate != null) {
                return false;
            }
        } else if (!thiscreateDate.equals(thatcreateDate)) {
            return false;
        }
        
        long thisbalanceUsdcNanoCents = this.getBalanceUsdcNanoCents();
        long thatbalanceUsdcNanoCents = that.getBalanceUsdcNanoCents();
        if (thisbalanceUsdcNanoCents != thatbalanceUsdcNanoCents) {
            return false;
        }

        return true;
    }

    /**
     * The balance is boxed to a Long, whose hash is (int)(v ^ (v >>> 32)); for a balance of 5 that
     * is 5, which the Arrays.hashCode fold then combines as 31 * h + 5.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getWalletId(), getTokenId(), getBlockchain(), getBlockchainSymbol(), getCreateDate(), getBalanceUsdcNanoCents()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("CircleWalletInfo").append("{");
        b.append("WalletId:").append(getWalletId()).append(",");
        b.append("TokenId:").append(getTokenId()).append(",");
        b.append("Blockchain:").append(getBlockchain()).append(",");
        b.append("BlockchainSymbol:").append(getBlockchainSymbol()).append(",");
        b.append("CreateDate:").append(getCreateDate()).append(",");
        b.append("BalanceUsdcNanoCents:").append(getBalanceUsdcNanoCents()).append(",");
        b.append("}");
        return b.toString();
    }
}
