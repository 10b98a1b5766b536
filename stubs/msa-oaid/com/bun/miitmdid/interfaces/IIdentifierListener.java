// Stand-in for the MSA OAID SDK (not served by any registry): told whether the device gives ids (never, here).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier idSupplier);
}
