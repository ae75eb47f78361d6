package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

import java.util.concurrent.Callable;

/**
 * Request 1248's picked file made into the pending item's icon. No SVG renderer is on the class
 * path, so only files that decode as images give an icon ("" otherwise), as in PickedIconSaver.
 */
public final class PickedSvgIconSaver implements Callable<String> {
    public final HomeActivity activity;
    public final String path;

    public PickedSvgIconSaver(HomeActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public String call() throws Exception {
        return new PickedIconSaver(activity, path).call();
    }
}
