package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.MainSettingsActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The window actions, read before the language changes: the screen is built again so that it
 * shows the new language.
 */
public final class jc1 implements Consumer<List<WindowAction>> {
    public final MainSettingsActivity a;

    public jc1(MainSettingsActivity activity) {
        a = activity;
    }

    @Override
    public void accept(List<WindowAction> windowActions) {
        a.recreate();
    }
}
