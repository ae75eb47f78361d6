package com.google.android.gms.dynamic;

import android.graphics.drawable.Drawable;

import com.selsalor.computerlauncher.activity.AddShortcutActivity;

import java.util.concurrent.Callable;

/** Stores a pinned shortcut's icon as ShortcutIconSaver stores a picked one; the result is its path. */
public final class PinnedShortcutIconSaver implements Callable<String> {
    public final AddShortcutActivity activity;
    public final Drawable icon;
    public final String key;

    public PinnedShortcutIconSaver(AddShortcutActivity activity, Drawable icon, String key) {
        this.activity = activity;
        this.icon = icon;
        this.key = key;
    }

    @Override
    public String call() throws Exception {
        return ShortcutIconSaver.save(activity, icon, key);
    }
}
