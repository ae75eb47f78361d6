// Stands in for akexorcist Localization's LocalizationActivityDelegate (not served): keeps an activity in the saved app language (LocaleStore).
package com.google.android.gms.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocalizationActivityDelegate {
    private static final String KEY_LOCALE_CHANGED = "activity_locale_changed";
    public final Activity activity;
    public final List<OnLocaleChangedListener> listeners = new ArrayList<>();
    public Locale currentLanguage = Locale.getDefault();
    public boolean localeChanged;

    public LocalizationActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    /** addOnLocaleChangedListener */
    public void a(OnLocaleChangedListener listener) {
        listeners.add(listener);
    }

    private static Locale language(Context context) {
        Locale saved = LocaleStore.getSavedLocale(context);
        return saved != null ? saved : LocaleStore.getDefaultLocale(context);
    }

    /** onCreate: takes the saved language; a restart for a new language is noted for checkAfterLocaleChanging. */
    public void f() {
        currentLanguage = language(activity);
        LocaleStore.saveLocale(activity, currentLanguage);
        if (activity.getIntent() != null && activity.getIntent().getBooleanExtra(KEY_LOCALE_CHANGED, false)) {
            localeChanged = true;
            activity.getIntent().removeExtra(KEY_LOCALE_CHANGED);
        }
    }

    /** updateConfigurationLocale: the override configuration with the saved language. */
    public Configuration g(Context context) {
        Configuration configuration = new Configuration();
        configuration.setLocale(language(context));
        return configuration;
    }

    /** getResources: the resources in the saved language. */
    public Resources d(Resources resources) {
        Locale locale = language(activity);
        Configuration configuration = resources.getConfiguration();
        if (!locale.equals(configuration.locale)) {
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /** getApplicationContext: the context itself when it speaks the saved language, else one that does. */
    public Context c(Context context) {
        if (language(context).equals(context.getResources().getConfiguration().locale)) {
            return context;
        }
        return new LocaleContextWrapper(context);
    }

    /** The language was changed elsewhere: tell the listeners and recreate the activity in it. */
    public void checkLocaleChange(Context context) {
        if (!currentLanguage.equals(language(context))) {
            for (OnLocaleChangedListener listener : listeners) {
                listener.l();
            }
            localeChanged = true;
            activity.getIntent().putExtra(KEY_LOCALE_CHANGED, true);
            activity.recreate();
        }
    }

    public void checkAfterLocaleChanging() {
        if (localeChanged) {
            for (OnLocaleChangedListener listener : listeners) {
                listener.p();
            }
            localeChanged = false;
        }
    }
}
