package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;

import io.reactivex.functions.Consumer;

/** Tells that clearRam's work (ClearRamTask) is done. */
public final class ClearRamResultConsumer implements Consumer<Boolean> {
    public final HomeActivity a;

    public ClearRamResultConsumer(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public void accept(Boolean done) {
        BitmapUtils.showToast(a, R.string.clear_ram_done);
    }
}
