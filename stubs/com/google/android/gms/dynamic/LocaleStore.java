// Stands in for akexorcist Localization's LanguageSetting (the saved app language); that library is not served.
package com.google.android.gms.dynamic;

import android.content.Context;

import java.util.Locale;

/** The app language the user chose, kept in its own preferences file. */
public final class LocaleStore {
    private static final String FILE = "language_setting";
    private static final String KEY = "language";

    public static Locale getDefaultLocale(Context context) {
        return Locale.getDefault();
    }

    /** The saved language, or null when none was saved yet. */
    public static Locale getSavedLocale(Context context) {
        String tag = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(KEY, null);
        return tag == null ? null : Locale.forLanguageTag(tag);
    }

    public static void saveLocale(Context context, Locale locale) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(KEY, locale.toLanguageTag()).apply();
    }
}
