package com.google.android.gms.dynamic;

import android.content.Context;

import com.selsalor.computerlauncher.AppObject;

/**
 * The launcher's settings, in the preferences file "computer_pref" that its settings screens write.
 */
public class AppPreferences extends h52 {
    public static final String FILE = "computer_pref";
    private static AppPreferences instance;

    public AppPreferences(Context context) {
        super(context, FILE);
    }

    public static AppPreferences getInstance() {
        if (instance == null || instance.c != AppObject.instance.getApplicationContext()) {
            instance = new AppPreferences(AppObject.instance);
        }
        return instance;
    }
}
