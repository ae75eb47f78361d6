package com.selsalor.computerlauncher.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.BasePreferenceFragment;
import com.google.android.gms.dynamic.cd;
import com.google.android.gms.dynamic.ce1;
import com.google.android.gms.dynamic.h52;
import com.selsalor.computerlauncher.darkmode.R;

/**
 * The new-feature settings screen.
 */
public class NewFeatureSettingsActivity extends ce1 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(R.string.pref_title__new_feature);
        TextView back = toolbar.findViewById(R.id.toolbar_btn_back);
        back.setText(R.string.minibar_title__launcher_settings);
        back.setOnClickListener(view -> onBackPressed());
        if (savedInstanceState == null) {
            new cd(A()).h(R.id.fragment_holder, new Screen(), "NewFeatureSettingFragment").d();
        }
    }

    public static class Screen extends BasePreferenceFragment {
        @Override
        public h52 getAppSettings(Context context) {
            return AppPreferences.getInstance();
        }

        @Override
        public int getPreferenceResource() {
            return R.xml.pref_new_feature;
        }

        @Override
        public boolean showDividers() {
            return true;
        }
    }
}
