package com.google.android.gms.dynamic;

import android.view.View;

/**
 * The action picked for a gesture: "None" (the first entry) clears the gesture, any other entry
 * stores the name of its LauncherActionType action under the gesture's key.
 */
public final class GestureActionCallback implements MaterialDialog.ListCallback {
    public final GestureSettingsFragment fragment;
    public final String key;

    public GestureActionCallback(GestureSettingsFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        SharedPreferencesBackend settings = AppPreferences.getInstance();
        if (position == 0) {
            settings.a.edit().remove(key).apply();
        } else {
            settings.a.edit().putString(key, LauncherActions.LauncherActionType.values()[position - 1].toString()).apply();
        }
    }
}
