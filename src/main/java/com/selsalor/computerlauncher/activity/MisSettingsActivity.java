/*
 * Hosts one settings fragment under a toolbar with a back button. Subclasses change the screen by
 * overriding title(), screen() and tag(); onCreate calls them, so they must work before the view
 * exists. Screen is a preference fragment that reads and writes AppPreferences and takes its xml
 * resource from its arguments.
 */
package com.selsalor.computerlauncher.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.BasePreferenceFragment;
import com.google.android.gms.dynamic.cd;
import com.google.android.gms.dynamic.LocalizationActivity;
import com.google.android.gms.dynamic.SharedPreferencesBackend;
import com.selsalor.computerlauncher.darkmode.R;

/**
 * The more settings screen; the new-feature and privacy screens are built the same way with their
 * own title and preferences.
 */
public class MisSettingsActivity extends LocalizationActivity {

    public int title() {
        return R.string.pref_title__misc;
    }

    public Fragment screen() {
        return Screen.of(R.xml.pref_mis);
    }

    public String tag() {
        return "MisSettingFragment";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(title());
        TextView back = toolbar.findViewById(R.id.toolbar_btn_back);
        back.setText(R.string.minibar_title__launcher_settings);
        back.setOnClickListener(view -> onBackPressed());
        // On recreation the fragment manager restores the fragment that was already added, so
        // adding it only on a fresh start keeps two copies from stacking in fragment_holder.
        if (savedInstanceState == null) {
            new cd(A()).h(R.id.fragment_holder, screen(), tag()).d();
        }
    }

    /** A plain preference screen from the xml resource in its arguments. */
    public static class Screen extends BasePreferenceFragment {
        /**
         * The resource id goes into the arguments rather than a field, because the system
         * recreates fragments with the empty constructor and restores only their arguments.
         */
        public static Screen of(int preferences) {
            Screen screen = new Screen();
            Bundle arguments = new Bundle();
            arguments.putInt("preferences", preferences);
            screen.setArguments(arguments);
            return screen;
        }

        @Override
        public SharedPreferencesBackend getAppSettings(Context context) {
            return AppPreferences.getInstance();
        }

        @Override
        public int getPreferenceResource() {
            // requireArguments() throws if the screen was built without of().
            return requireArguments().getInt("preferences");
        }

        @Override
        public boolean showDividers() {
            return true;
        }

        @Override
        public void onPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            super.onPreferenceChanged(sharedPreferences, key);
            if (key.equals("pref_key__blur_off")) {
                // Any exception, such as a null placeholder when no home screen exists, is
                // swallowed, so changing this setting never crashes the settings screen.
                try {
                    HomeActivity.placeholder.updateBlurState();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
