package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.Intent;

import com.selsalor.computerlauncher.AppObject;
import com.selsalor.computerlauncher.darkmode.R;

/**
 * The launcher's named actions, which gestures can be set to.
 */
public final class LauncherActions {
    /** The actions, in the order of the gesture entries after "None". */
    public enum LauncherActionType {
        LauncherSettings, Back, RecentApps, Notifications, QuickSettings, Home, PowerMenu, SplitScreen,
        Screenshot, LockScreen
    }

    /** An action with its label. */
    public static final class LauncherActionEntry {
        public final LauncherActionType type;
        public final String label;

        public LauncherActionEntry(LauncherActionType action, String label) {
            type = action;
            this.label = label;
        }
    }

    /** The action of the given name, or null for an unknown name. */
    public static LauncherActionEntry find(String name) {
        for (LauncherActionType action : LauncherActionType.values()) {
            if (action.toString().equals(name)) {
                String label = AppObject.instance.getResources().getStringArray(R.array.entries__gesture)[action.ordinal() + 1];
                return new LauncherActionEntry(action, label);
            }
        }
        return null;
    }

    /**
     * Runs the action: LauncherSettings opens the settings screen, the others are the system
     * actions of AccessibilityActionService (its EXTRA_ACTION codes).
     */
    public static void run(LauncherActionEntry action, Context context) {
        if (action.type == LauncherActionType.LauncherSettings) {
            context.startActivity(new Intent().setClassName(context, "com.selsalor.computerlauncher.activity.MainSettingsActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        int[] codes = {0, 1, 2, 3, 4, 5, 6, 8, 9};
        context.startService(new Intent().setClassName(context, "com.selsalor.computerlauncher.service.AccessibilityActionService")
                .putExtra("EXTRA_ACTION", codes[action.type.ordinal() - 1]));
    }
}
