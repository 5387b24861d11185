/*
 * Single-method listener that is handed a ContractStatus value when invoked.
 */
package com.welranex.sdk;

public interface ContractStatusChangeListener {
    
    void contractStatusChanged(ContractStatus contractStatus);
    
}
