/*
 * Callback that receives the unpaid byte count whenever that value changes.
 */
package com.welranex.sdk;

public interface UnpaidByteCountListener {
    void stateChanged(long unpaidByteCount);
}
