package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.MainSettingsActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The window actions, read before the language changes: the screen is built again so that it
 * shows the new language.
 */
public final class LocaleChangedRecreateConsumer implements Consumer<List<WindowAction>> {
    public final MainSettingsActivity activity;

    public LocaleChangedRecreateConsumer(MainSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List<WindowAction> windowActions) {
        activity.recreate();
    }
}
