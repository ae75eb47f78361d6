// Stands in for PickiT's PickiTCallbacks (HBiSoft PickiT, JitPack only): the path of a picked file once it is readable.
package com.google.android.gms.dynamic;

public interface PickiTCallbacks {
    /** PickiTonCompleteListener */
    void onRequestResult(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String reason);
}
