package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

import io.reactivex.functions.Consumer;

/** Request 1248's icon (PickedSvgIconSaver) applied to the pending item, as PickedIconApplier applies PickedIconSaver's. */
public final class PickedSvgIconApplier implements Consumer<String> {
    public final HomeActivity activity;

    public PickedSvgIconApplier(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String path) {
        new PickedIconApplier(activity).accept(path);
    }
}
