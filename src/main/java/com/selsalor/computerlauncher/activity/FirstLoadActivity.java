package com.selsalor.computerlauncher.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.android.gms.dynamic.OnLocaleChangedListener;
import com.google.android.gms.dynamic.AccountRepository;
import com.google.android.gms.dynamic.LauncherAccount;
import com.google.android.gms.dynamic.RandomColorProvider;
import com.google.android.gms.dynamic.BitmapUtils;
import com.google.android.gms.dynamic.WindowActionDao;
import com.google.android.gms.dynamic.SeedingDoneAction;
import com.google.android.gms.dynamic.WindowActionsCleaner;
import com.google.android.gms.dynamic.FirstStartSeedAction;
import com.google.android.gms.dynamic.WindowActionRepository;
import com.google.android.gms.dynamic.AppItem;
import com.google.android.gms.dynamic.LocalizationActivityDelegate;
import com.google.android.gms.dynamic.DatabaseHolder;
import com.google.android.gms.dynamic.DragSource;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.Date;
import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Fills the databases with default items on the first start, otherwise opens the home screen.
 */

public class FirstLoadActivity extends Activity implements OnLocaleChangedListener {
    /**
     * Collaborators are created in onCreate. contextWrapper is set at construction because
     * attachBaseContext and getResources need it before onCreate runs.
     */
    public Context hostActivity;
    public AccountRepository launcherRepository;
    public CompositeDisposable disposables;
    public WindowActionRepository windowActionRepository;
    public LocalizationActivityDelegate contextWrapper = new LocalizationActivityDelegate(this);


    /**
     * Adds an installed app to the dock and stores it as a glance app.
     * @param packageName - package of the app to add
     * @param dockDatabase - the database of dock objects
     * @param indexPosition - the visit value stored with the item
     */

    public void addAppToDock(String title, String packageName, String className,
                             DatabaseHolder dockDatabase, int indexPosition, RandomColorProvider colorProvider) {

        AppItem appItem = new AppItem();
        appItem.y = 0;
        appItem.x = indexPosition;
        appItem.label = title;
        appItem.packageName = packageName;
        appItem.className = className;
        // Both the dock item and the glanceapp row are written only when BitmapUtils.isAppInstalled returns true for
        // this package. Otherwise the method stores nothing.
        if (BitmapUtils.isAppInstalled(packageName, getPackageManager())) {
            Intent launchIntent = new Intent(Intent.ACTION_MAIN);
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.setClassName(appItem.packageName, appItem.className);
            appItem.intent = launchIntent;
            appItem.type = AppItem.Type.APP;
            dockDatabase.saveItem(appItem, 0, DragSource.Dock);
            int color = colorProvider.a();

            // This is the same row layout as insertGlanceApp with type 0. indexPosition is stored
            // both as the dock item's e field and as the row's visit value.
            ContentValues values = new ContentValues();
            values.put("label", title);
            values.put("packagename", packageName);
            values.put("classname", className);
            values.put("color", color);
            values.put("glanUri", (String) null);
            values.put("visit", indexPosition);
            values.put("type", 0);
            dockDatabase.d.insert("glanceapp", null, values);

        }

    }


    /**
     * Writes one glanceapp row. Type 0 is written only when BitmapUtils.isAppInstalled accepts the package, type 2 is
     * always written, and any other type writes nothing.
     */
    public void insertGlanceApp(String title, String packageName, String className,
                                DatabaseHolder glanceDatabase, int indexPosition, RandomColorProvider colorProvider, int type) {

        // the item is an App
        if (type == 0) {
            if (BitmapUtils.isAppInstalled(packageName, getPackageManager())) {
                int color = colorProvider.a();
                ContentValues values = new ContentValues();
                values.put("label", title);
                values.put("packagename", packageName);
                values.put("classname", className);
                values.put("color", color);
                values.put("glanUri", (String) null);
                values.put("visit", indexPosition);
                values.put("type", 0);
                glanceDatabase.d.insert("glanceapp", null, values);
            }

        } else if (type == 2) {
            int color = colorProvider.a();

            ContentValues values = new ContentValues();
            values.put("label", title);
            values.put("packagename", packageName);
            values.put("classname", className);
            values.put("color", color);
            values.put("glanUri", (String) null);
            values.put("visit", indexPosition);
            values.put("type", 2);
            glanceDatabase.d.insert("glanceapp", null, values);
        }
    }

    /**
     * Adds the fixed recent-apps entry at position pos. Its package field holds the action string
     * rather than a package, and it is not passed through the BitmapUtils.isAppInstalled check used by addAppToDock.
     */
    public void addRecentAppToDock(DatabaseHolder dockDatabase, int pos) {

        AppItem recentItem = new AppItem();
        recentItem.type = AppItem.Type.RECENT;
        recentItem.spanX = 1;
        recentItem.spanY = 1;
        recentItem.actionCode = 10;
        recentItem.x = pos;
        recentItem.y = 0;
        recentItem.label = getString(R.string.recent_app);
        recentItem.packageName = "com.selsalor.action.recent";
        dockDatabase.saveItem(recentItem, 0, DragSource.Dock);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        launcherRepository = new AccountRepository(getApplicationContext());
        windowActionRepository = new WindowActionRepository(getApplicationContext());
        hostActivity = this;
        // This must run before the first getResources() call below, because getResources is routed
        // through contextWrapper.
        contextWrapper.a(this);
        contextWrapper.f();
        SharedPreferences prefs = hostActivity.getSharedPreferences("computer_pref", Context.MODE_PRIVATE);

        // The flag defaults to true when missing and is cleared with apply() before seeding
        // starts. Seeding therefore runs at most once while the preference is kept, even if it is
        // interrupted.
        if (prefs.getBoolean(getResources().getString(R.string.pref_key__first_start), true)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(getResources().getString(R.string.pref_key__first_start), false);
            editor.apply();
        } else {
            // finish() plus return keeps this activity off the back stack and skips the seeding
            // below.
            Intent intent = new Intent(FirstLoadActivity.this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            finish();
            return;
        }
        String copyingPath = hostActivity.getString(R.string.copying_path);
        final ProgressDialog loadingProgress = new ProgressDialog(hostActivity);
        loadingProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingProgress.setMessage(copyingPath);
        loadingProgress.setCanceledOnTouchOutside(false);
        // The dialog cannot be dismissed by the user. It is handed to SeedingDoneAction, which handles the end
        // of the seeding stream.
        loadingProgress.setCancelable(false);
        loadingProgress.show();
        RandomColorProvider colorProvider = new RandomColorProvider();

        WindowActionDao actionDao = windowActionRepository.database.windowActionDao();
        // Fails fast with a NullPointerException if p() returns null, before any stream is built.
        Objects.requireNonNull(actionDao);
        // Each stream subscribes on Schedulers.io() and observes on AndroidSchedulers.mainThread(). Every subscription goes into
        // disposables, so onDestroy can dispose it.
        disposables.add(Completable.fromCallable(new WindowActionsCleaner(actionDao)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe());

        disposables.add(Completable.fromAction(new FirstStartSeedAction(this, colorProvider))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SeedingDoneAction(this, loadingProgress)));
        // The default record has a fixed to 1L and j set to the current time in milliseconds from
        // Date.getTime().
        LauncherAccount item = new LauncherAccount();
        item.b = "Default";
        item.g = true;
        item.a = 1L;
        item.j = new Date().getTime();
        item.k = true;
        disposables.add(launcherRepository.save(item).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe());

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // This runs before onCreate. It works only because contextWrapper is assigned in the field
        // initializer.
        applyOverrideConfiguration(contextWrapper.g(newBase));
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return contextWrapper.c(super.getApplicationContext());
    }

    @Override
    public Resources getResources() {
        // Every getResources() call here, including the first-start key lookup, returns what
        // contextWrapper.d gives for the base resources.
        return contextWrapper.d(super.getResources());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes all three onCreate subscriptions, including seeding that is still running if
        // the activity is destroyed early.
        disposables.dispose();
    }

    /**
     * The OnLocaleChangedListener callbacks l() and p() intentionally do nothing here.
     */
    @Override
    public void l() {

    }

    @Override
    public void p() {

    }
}
