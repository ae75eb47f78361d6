package com.google.android.gms.dynamic;

import android.graphics.drawable.Drawable;

import com.selsalor.computerlauncher.activity.AddShortcutActivity;

import java.util.concurrent.Callable;

/** Stores a pinned shortcut's icon as ShortcutIconSaver stores a picked one; the result is its path. */
public final class PinnedShortcutIconSaver implements Callable<String> {
    public final AddShortcutActivity a;
    public final Drawable b;
    public final String c;

    public PinnedShortcutIconSaver(AddShortcutActivity activity, Drawable icon, String key) {
        this.a = activity;
        this.b = icon;
        this.c = key;
    }

    @Override
    public String call() throws Exception {
        return ShortcutIconSaver.save(a, b, c);
    }
}
