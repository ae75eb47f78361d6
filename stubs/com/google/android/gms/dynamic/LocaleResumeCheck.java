// Stands in for the Runnable that akexorcist Localization's LocalizationActivityDelegate.onResume posts (not served).
package com.google.android.gms.dynamic;

import android.content.Context;

/** Run after a resume: recreates the activity when the app language changed meanwhile, then tells the listeners. */
public final class LocaleResumeCheck implements Runnable {
    public final LocalizationActivityDelegate delegate;
    public final Context context;

    public LocaleResumeCheck(LocalizationActivityDelegate delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public void run() {
        delegate.checkLocaleChange(context);
        delegate.checkAfterLocaleChanging();
    }
}
