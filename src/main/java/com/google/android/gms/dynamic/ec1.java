package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;

import io.reactivex.functions.Consumer;

/** Tells that clearRam's work (yb1) is done. */
public final class ec1 implements Consumer<Boolean> {
    public final HomeActivity a;

    public ec1(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public void accept(Boolean done) {
        BitmapUtils.showToast(a, R.string.clear_ram_done);
    }
}
