/*
 * Context wrapper whose resources are resolved under one stored locale. Each getResources call
 * reads the saved locale, and if none is saved it uses and stores the default. It then builds a
 * configuration holding only that locale and returns the resources of a configuration context
 * created from it.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleContextWrapper extends ContextWrapper {
    public LocaleContextWrapper(Context context) {
        super(context);
        Assertions.checkNotNullParameter(context, "base");
    }

    @Override
    public Resources getResources() {
        Configuration configuration;
        Locale defaultLocale = LocaleStore.getDefaultLocale(this);
        Assertions.checkNotNullParameter(this, "context");
        Assertions.checkNotNullParameter(defaultLocale, "default");
        Locale savedLocale = LocaleStore.getSavedLocale(this);
        if (savedLocale != null) {
            defaultLocale = savedLocale;
        } else {
            // When nothing is saved yet, the default locale is used and also stored through
            // LocaleStore.
            LocaleStore.saveLocale(this, defaultLocale);
        }
        // API 26 and above set the locale through a one-entry LocaleList; older versions use
        // setLocale.
        if (Build.VERSION.SDK_INT >= 26) {
            configuration = new Configuration();
            configuration.setLocales(new LocaleList(new Locale[]{defaultLocale}));
        } else {
            configuration = new Configuration();
            configuration.setLocale(defaultLocale);
        }
        // A new configuration context, and with it a new Resources object, is created on every
        // call.
        Context createConfigurationContext = createConfigurationContext(configuration);
        Assertions.checkNotNullExpressionValue(createConfigurationContext, "createConfigurationContext(configuration)");
        Resources resources = createConfigurationContext.getResources();
        Assertions.checkNotNullExpressionValue(resources, "createConfigurationConte\u2026(configuration).resources");
        return resources;
    }
}
