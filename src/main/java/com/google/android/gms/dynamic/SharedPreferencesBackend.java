package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings read from and written to one SharedPreferences file, by key or by the string resource
 * that holds the key.
 */
public class SharedPreferencesBackend {
    public final SharedPreferences a;
    public final Context c;

    public SharedPreferencesBackend(Context context, String name) {
        this.c = context.getApplicationContext();
        this.a = this.c.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String key(int resKey) {
        return c.getString(resKey);
    }

    public boolean a(int resKey, boolean def) {
        return b(key(resKey), def);
    }

    public boolean b(String key, boolean def) {
        return a.getBoolean(key, def);
    }

    public int c(int resKey, int def) {
        return d(key(resKey), def);
    }

    public int d(String key, int def) {
        return a.getInt(key, def);
    }

    /** The same as c(int, int). */
    public int getInt(int resKey, int def) {
        return c(resKey, def);
    }

    /**
     * An int stored as text, as list preferences store their values.
     */
    public int e(int resKey, int def) {
        try {
            return Integer.parseInt(a.getString(key(resKey), String.valueOf(def)));
        } catch (ClassCastException | NumberFormatException e) {
            return c(resKey, def);
        }
    }

    public String f(int resKey, String def) {
        return g(key(resKey), def);
    }

    public String g(String key, String def) {
        return a.getString(key, def);
    }

    public void putBoolean(String key, boolean value) {
        a.edit().putBoolean(key, value).apply();
    }

    public void putInt(int resKey, int value) {
        a.edit().putInt(key(resKey), value).apply();
    }
}
