package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.AddShortcutActivity;
import com.selsalor.computerlauncher.activity.HomeActivity;

import io.reactivex.functions.Consumer;

/** The pinned shortcut's icon is stored (PinnedShortcutIconSaver): the shortcut goes onto the desktop and the screen closes. */
public final class PinnedShortcutConsumer implements Consumer<String> {
    public final AddShortcutActivity activity;
    public final AppItem item;

    public PinnedShortcutConsumer(AddShortcutActivity activity, AppItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void accept(String path) {
        if (!path.isEmpty()) {
            item.itemUri = path;
        }
        if (HomeActivity.instance != null) {
            HomeActivity.instance.addToDesktop(item);
        }
        activity.finish();
    }
}
