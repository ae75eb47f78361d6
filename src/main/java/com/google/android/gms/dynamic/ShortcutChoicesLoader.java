/*
 * Builds the list the shortcut picker offers. It starts with one entry per BUILT_IN action string,
 * labelled from a string array resource, and follows with one entry per activity that answers
 * ACTION_CREATE_SHORTCUT, each with its icon. As a Callable it leaves the choice of thread to the
 * caller, and ShortcutChoicesConsumer receives the result.
 */
package com.google.android.gms.dynamic;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.selsalor.computerlauncher.activity.SelectShortcutActivity;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The shortcut list: the launcher's built-in tiles (by the action strings SelectShortcutActivity.e
 * knows), then the apps that make shortcuts (ACTION_CREATE_SHORTCUT).
 */
public final class ShortcutChoicesLoader implements Callable<List<AppEntry>> {
    /**
     * Built-in entries carry these strings in packageName and get no icon or class name. Their
     * order must match the shortcut_built_in_labels array, because each label is paired with its
     * string by index.
     */
    public static final String[] BUILT_IN = {"com.selsalor.action.window", "com.selsalor.action.cortana",
            "com.selsalor.action.thispc", "com.selsalor.action.recyclerbin", "com.selsalor.action.desktop.user",
            "com.selsalor.action.appdrawer", "com.selsalor.action.desktop.settings", "com.selsalor.action.recent",
            "com.selsalor.action.clean.ram", "c.widget.google", "c.widget.app.workspace", "c.widget.app.hiddenapp",
            "com.selsalor.action.settings"};
    public final SelectShortcutActivity activity;

    public ShortcutChoicesLoader(SelectShortcutActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<AppEntry> call() {
        List<AppEntry> items = new ArrayList<>();
        // The array needs at least BUILT_IN.length (13) items; a shorter one makes labels[i] throw
        // ArrayIndexOutOfBoundsException.
        String[] labels = activity.getResources().getStringArray(R.array.shortcut_built_in_labels);
        for (int i = 0; i < BUILT_IN.length; i++) {
            AppEntry entry = new AppEntry();
            entry.label = labels[i];
            entry.packageName = BUILT_IN[i];
            items.add(entry);
        }
        PackageManager pm = activity.getPackageManager();
        // Flag 0 adds no matching flags. Each resolved activity becomes an entry after the
        // built-ins, and its icon is loaded here through the PackageManager.
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_CREATE_SHORTCUT), 0)) {
            AppEntry entry = new AppEntry(pm, info);
            entry.icon = info.loadIcon(pm);
            items.add(entry);
        }
        return items;
    }
}
