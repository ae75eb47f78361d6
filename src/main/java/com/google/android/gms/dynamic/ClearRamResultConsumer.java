/*
 * Shows the clear_ram_done toast on the home activity once the RAM-clearing work delivers its
 * result.
 */
package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;

import io.reactivex.functions.Consumer;

/** Tells that clearRam's work (ClearRamTask) is done. */
public final class ClearRamResultConsumer implements Consumer<Boolean> {
    public final HomeActivity activity;

    public ClearRamResultConsumer(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean done) {
        // The delivered Boolean is not checked, so any value shows the toast.
        BitmapUtils.showToast(activity, R.string.clear_ram_done);
    }
}
