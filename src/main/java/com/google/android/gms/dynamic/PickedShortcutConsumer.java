/*
 * Receives the icon path from the saving step and completes the flow on the picker screen.
 */
package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.activity.SelectShortcutActivity;

import io.reactivex.functions.Consumer;

/** The shortcut's icon is stored (ShortcutIconSaver): the shortcut goes onto the desktop and the picker closes. */
public final class PickedShortcutConsumer implements Consumer<String> {
    public final SelectShortcutActivity activity;
    public final AppItem item;

    public PickedShortcutConsumer(SelectShortcutActivity activity, AppItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void accept(String path) {
        // An empty path leaves item.itemUri as it was, so the shortcut keeps its previous icon
        // reference.
        if (!path.isEmpty()) {
            item.itemUri = path;
        }
        // The static home instance can be null; the shortcut is then not added, but the picker
        // still closes.
        if (HomeActivity.instance != null) {
            HomeActivity.instance.addToDesktop(item);
        }
        activity.finish();
    }
}
