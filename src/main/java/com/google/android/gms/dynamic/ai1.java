package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.customview.WindowSettingView;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the stored glance items for the settings window.
 */
public final class ai1 implements Callable<List<so1>> {
    public final WindowSettingView a;

    public ai1(WindowSettingView view) {
        this.a = view;
    }

    @Override
    public List<so1> call() {
        return wn1.c().getGlanceApps();
    }
}
