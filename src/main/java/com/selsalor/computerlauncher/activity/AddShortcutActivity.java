/*
 * Handles the system's request to pin an app shortcut to the launcher. For a CONFIRM_PIN_SHORTCUT
 * intent on API 26 or later, onCreate reads the shortcut and builds a launch intent and an
 * AppItem. It then saves the icon on the IO scheduler, hands the item to PinnedShortcutConsumer on
 * the main thread and accepts the request. Any other intent, request type or exception ends in
 * finish. Subscriptions live in a CompositeDisposable that onDestroy disposes.
 */
package com.selsalor.computerlauncher.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.dynamic.PinnedShortcutConsumer;
import com.google.android.gms.dynamic.PinnedShortcutIconSaver;
import com.google.android.gms.dynamic.AppCompatActivityBase;
import com.google.android.gms.dynamic.AppItem;
import com.selsalor.computerlauncher.AppObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class AddShortcutActivity extends AppCompatActivityBase {
    public CompositeDisposable disposables;
    public String saveImageKey = "SAVE_IMAGE";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The action is compared ignoring case; a missing intent or any other action finishes
        // before disposables is created, which is why onDestroy checks it for null.
        if (getIntent() == null || !"android.content.pm.action.CONFIRM_PIN_SHORTCUT".equalsIgnoreCase(getIntent().getAction())) {
            finish();
        } else {
            disposables = new CompositeDisposable();
            try {
                // Pin requests from LauncherApps need API 26; older versions finish at once.
                if (Build.VERSION.SDK_INT >= 26) {
                    LauncherApps launcherApps = (LauncherApps) getSystemService(Context.LAUNCHER_APPS_SERVICE);
                    LauncherApps.PinItemRequest request = null;
                    if (launcherApps != null) {
                        request = launcherApps.getPinItemRequest(getIntent());
                    }

                    // Only shortcut requests are handled; other request types, or a missing
                    // request, fall through to finish.
                    if (request != null && request.getRequestType() == LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT) {
                        ShortcutInfo shortcutInfo = request.getShortcutInfo();
                        // A short label is required because it becomes the item's label.
                        if (shortcutInfo != null && shortcutInfo.getShortLabel() != null) {
                            String label = shortcutInfo.getShortLabel().toString();
                            // The intent targets the shortcut's activity and package and carries
                            // its id under "shortcut_id"; the flags are set as one combined value.
                            Intent launchIntent = new Intent(Intent.ACTION_MAIN).setComponent(shortcutInfo.getActivity()).setPackage(shortcutInfo.getPackage()).setFlags(270532608).putExtra("shortcut_id", shortcutInfo.getId());
                            // The icon is drawn at the device's screen density, read from the
                            // application context.
                            Drawable icon = launcherApps.getShortcutIconDrawable(shortcutInfo, AppObject.instance.getApplicationContext().getResources().getDisplayMetrics().densityDpi);
                            AppItem item = AppItem.newShortcutItem(launchIntent, label);
                            // The icon is saved under the item's number as a string key, then PinnedShortcutConsumer
                            // receives the item.
                            disposables.add(
                                    Observable.fromCallable(new PinnedShortcutIconSaver(AddShortcutActivity.this, icon, Integer.toString(item.getId()))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                                            new PinnedShortcutConsumer(AddShortcutActivity.this, item),
                                            Functions.ON_ERROR_MISSING
                                    )
                            );
                            // The request is accepted as soon as the icon save is subscribed,
                            // without waiting for the save, and this path returns without calling
                            // finish.
                            request.accept();
                            return;
                        }
                    }

                    finish();
                    return;
                } else {
                    finish();
                    return;
                }
            } catch (Exception ex) {
                // Any exception while reading the request is printed, and the activity then
                // finishes.
                ex.printStackTrace();
            }
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is null when onCreate ended early on a wrong intent.
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
