/*
 * Appearance preference screen built on BasePreferenceFragment. At creation it fills the icon pack
 * list from the installed apps that IconPack.hasIconPack accepts. When a setting changes, the
 * navigation bar keys ask HomeActivity's placeholder to update its bar. An icon pack change runs
 * IconPackLoader on an io thread, then reloads AppRepository on the main thread so its listeners
 * receive entries built with the new icon map.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.preference.ListPreference;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * The appearance settings screen.
 */
public class AppearanceSettingsFragment extends BasePreferenceFragment {

    @Override
    public SharedPreferencesBackend getAppSettings(Context context) {
        // Reuses appSettings once it is set; before that a new AppPreferences is made for the
        // given context.
        return appSettings != null ? appSettings : new AppPreferences(context);
    }

    @Override
    public int getPreferenceResource() {
        return R.xml.pref_appearance;
    }

    @Override
    public boolean showDividers() {
        return true;
    }

    /** The icon pack choice lists the installed apps that are icon packs. */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        super.onCreatePreferences(savedInstanceState, rootKey);
        PackageManager packageManager = requireContext().getPackageManager();
        List<CharSequence> labels = new ArrayList<>();
        List<CharSequence> packs = new ArrayList<>();
        // Labels and package names are appended together, so entry i in the list always matches
        // value i. When no installed app has an icon pack, both arrays are empty.
        for (ApplicationInfo app : packageManager.getInstalledApplications(0)) {
            if (IconPack.hasIconPack(requireContext(), app.packageName)) {
                labels.add(app.loadLabel(packageManager));
                packs.add(app.packageName);
            }
        }
        // The icon pack key must be present in pref_appearance, because the result is used
        // directly.
        ListPreference iconPack = findPreference(getString(R.string.pref_key__icon_pack));
        iconPack.setEntries(labels.toArray(new CharSequence[0]));
        iconPack.setEntryValues(packs.toArray(new CharSequence[0]));
    }

    @Override
    public void onPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        super.onPreferenceChanged(sharedPreferences, key);
        switch (key) {
            case "pref_navigation_bar_enable":
            case "pref_navigation_bar_color":
                try {
                    // Any exception from this call, including a null placeholder, is ignored so
                    // that the change itself still stands.
                    HomeActivity.placeholder.updateNavigationBar();
                } catch (Exception ignored) {
                }
                break;
            case "pref_key__icon_pack":
                // the whole pack is applied off the main thread, then the lists load the apps with its icons
                Context context = requireContext().getApplicationContext();
                // A missing value reaches the loader as "". The application context is captured so
                // the chain does not need the fragment afterwards. Errors go to
                // Functions.ON_ERROR_MISSING, which reports them to RxJavaPlugins as
                // OnErrorNotImplementedException.
                Observable.fromCallable(new IconPackLoader(sharedPreferences.getString(key, ""), context))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(applied -> AppRepository.get(context).load(), Functions.ON_ERROR_MISSING);
                break;
        }
    }
}
