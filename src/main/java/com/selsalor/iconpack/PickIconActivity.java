/*
 * Lets the user pick an icon from an installed icon pack and returns the path of the saved icon.
 * onCreate takes the pack from preferences, falls back to the first installed app that has one,
 * and lists the pack's drawable names. A tap goes to confirm, which builds a dialog whose positive
 * action is an IconPickConfirmCallback. onIconSelected, this activity's IconPickHost entry, saves
 * the icon on an io thread and finishes with the path under EXTRA_ICON_PATH.
 */
package com.selsalor.iconpack;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.CopyProgress;
import com.google.android.gms.dynamic.CopyProgressToast;
import com.google.android.gms.dynamic.IconPack;
import com.google.android.gms.dynamic.IconPickBridge;
import com.google.android.gms.dynamic.IconPickHost;
import com.google.android.gms.dynamic.MaterialDialog;
import com.google.android.gms.dynamic.IconPickConfirmCallback;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Picks an icon from an installed icon pack (the chosen one first, else the first found): the
 * pack's icons are listed by name, a tap asks to confirm, and the icon is copied to a PNG whose
 * path goes back as the result's ICON_PATH.
 */
public class PickIconActivity extends Activity implements IconPickHost {
    /**
     * The key under which the saved icon's path is returned to the caller.
     */
    public static final String EXTRA_ICON_PATH = "ICON_PATH";
    public Toast toast;
    public IconPack iconPack;
    public final List<String> iconNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty preference and a pack that is no longer installed both fall through to the scan
        // below.
        String pack = AppPreferences.getInstance().f(R.string.pref_key__icon_pack, "");
        if (pack.isEmpty() || !IconPack.hasIconPack(this, pack)) {
            // Reset so that, if no installed app has an icon pack, pack stays null and the list
            // stays empty.
            pack = null;
            // Flag 0 asks for no extra data. The first match in the package manager's order wins,
            // and the loop stops there.
            for (ApplicationInfo app : getPackageManager().getInstalledApplications(0)) {
                if (IconPack.hasIconPack(this, app.packageName)) {
                    pack = app.packageName;
                    break;
                }
            }
        }
        ListView list = new ListView(this);
        if (pack != null) {
            iconPack = new IconPack(this, pack);
            try {
                // If loading the pack's filter throws, the exception is dropped and the drawable
                // names are still collected below.
                iconPack.loadAppFilter();
            } catch (Exception ignored) {
            }
            iconPack.collectDrawableNames(iconNames);
        }
        // With no pack, iconNames stays empty, so there is no row to tap and confirm is never
        // reached while iconPack is null.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, iconNames));
        list.setOnItemClickListener((parent, view, position, id) -> confirm(iconNames.get(position)));
        setContentView(list);
    }

    public void confirm(String iconName) {
        // Resolves the name to a drawable id inside the pack's own resources rather than this
        // app's.
        int id = iconPack.resources.getIdentifier(iconName, "drawable", iconPack.packageName);
        Drawable icon = IconPack.loadDensityDrawable(this, iconPack.resources, id);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.b = iconName;
        builder.positiveText = getText(android.R.string.ok);
        // The confirm action carries the icon name, the drawable already loaded for the dialog,
        // and a colour of 0.
        builder.onPositive = new IconPickConfirmCallback(this, iconName, icon, 0);
        builder.c(android.R.string.cancel);
        builder.e();
    }

    /**
     * Copies the icon off the main thread, showing a toast while it copies, and returns its path.
     */
    public void onIconSelected(String iconName, Drawable icon, int iconColor) {
        // Static progress state is set for one item with none copied yet, and the bridge is
        // registered before the toast is posted.
        CopyProgress.listener = new IconPickBridge(this);
        CopyProgress.copiedCount = 0;
        CopyProgress.totalCount = 1;
        // Posting to the main looper runs the progress toast on the main thread whichever thread
        // this runs on.
        new Handler(Looper.getMainLooper()).post(CopyProgressToast.INSTANCE);
        // saveIcon runs on an io thread, and its path is delivered on the main thread, where the
        // activity sets its result and finishes.
        Observable.fromCallable(() -> iconPack.saveIcon(icon, iconName)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    // Marks the single copy as done and clears the static listener, so it no
                    // longer holds the bridge to this activity.
                    CopyProgress.copiedCount = 1;
                    CopyProgress.listener = null;
                    setResult(RESULT_OK, new Intent().putExtra(EXTRA_ICON_PATH, path));
                    finish();
                });
    }
}
