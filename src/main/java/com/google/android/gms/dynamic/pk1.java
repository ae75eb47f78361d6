package com.google.android.gms.dynamic;

import android.view.View;

/**
 * The action picked for a gesture: "None" (the first entry) clears the gesture, any other entry
 * stores the name of its js1.a action under the gesture's key.
 */
public final class pk1 implements fr.ListCallback {
    public final jl1 a;
    public final String b;

    public pk1(jl1 fragment, String key) {
        a = fragment;
        b = key;
    }

    @Override
    public void onSelection(fr dialog, View itemView, int position, CharSequence text) {
        h52 settings = AppPreferences.getInstance();
        if (position == 0) {
            settings.a.edit().remove(b).apply();
        } else {
            settings.a.edit().putString(b, js1.a.values()[position - 1].toString()).apply();
        }
    }
}
