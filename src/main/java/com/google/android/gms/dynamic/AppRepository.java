/*
 * Keeps one shared repository per application context that holds the latest launchable app list.
 * load() runs queryApps(false) on an io thread, then on the main thread replaces apps and notifies
 * each registered listener. find() searches only that cached list, so it sees what the last
 * finished load delivered, and an empty list before the first. queryApps reads the hidden list and
 * the icon pack map from AppPreferences.getInstance().
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The launchable apps, sorted by label, without the hidden ones. load() reads them on an io thread;
 * the listeners hear of each new list on the main thread.
 */
public final class AppRepository {
    /**
     * The single shared instance, which get() replaces whenever it is asked with a different
     * application context.
     */
    private static AppRepository instance;

    public final Context context;
    public List<AppEntry> apps = new ArrayList<>();
    public final List<AppsChangedListener> listeners = new ArrayList<>();

    public interface AppsChangedListener {
        void onAppsChanged(List<AppEntry> apps);
    }

    private AppRepository(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AppRepository get(Context context) {
        // Application contexts are compared by identity. A fresh repository, with an empty app
        // list and no listeners, is made only when that context changes, so callers otherwise
        // share one list and one listener set.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppRepository(context);
        }
        return instance;
    }

    public void load() {
        Observable.fromCallable(() -> queryApps(false)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            apps = list;
            // Iterating over a copy lets a listener add or remove listeners during notification
            // without a ConcurrentModificationException.
            for (AppsChangedListener listener : new ArrayList<>(listeners)) {
                listener.onAppsChanged(list);
            }
        });
    }

    /**
     * The launchable apps sorted by label; the hidden ones only when withHidden.
     */
    public List<AppEntry> queryApps(boolean withHidden) {
        PackageManager pm = context.getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        HashMap<String, String> icons = AppPreferences.getInstance().getIconPackMap();
        List<String> hidden = AppPreferences.getInstance().getHiddenApps();
        List<AppEntry> list = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(main, 0)) {
            AppEntry app = new AppEntry(pm, info, icons);
            // An entry whose a() value is in the hidden list is skipped unless withHidden is true,
            // in which case every resolved launcher activity is kept.
            if (withHidden || !hidden.contains(app.a())) list.add(app);
        }
        Collections.sort(list, CollatorComparator.INSTANCE);
        return list;
    }

    /**
     * The app whose activity intent starts, or null.
     */
    public AppEntry find(Intent intent) {
        if (intent == null || intent.getComponent() == null) return null;
        for (AppEntry app : apps) {
            // Both package and class must match the intent's component, and the first matching
            // entry in list order is returned.
            if (intent.getComponent().equals(new android.content.ComponentName(app.packageName, app.className))) return app;
        }
        return null;
    }
}
