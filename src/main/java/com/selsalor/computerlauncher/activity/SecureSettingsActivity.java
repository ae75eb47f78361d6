package com.selsalor.computerlauncher.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.dynamic.cd;
import com.google.android.gms.dynamic.ce1;
import com.google.android.gms.dynamic.ml1;
import com.selsalor.computerlauncher.darkmode.R;

/**
 * The privacy settings screen: the hidden apps and their password or fingerprint (ml1).
 */
public class SecureSettingsActivity extends ce1 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(R.string.pref_title__privacy);
        TextView back = toolbar.findViewById(R.id.toolbar_btn_back);
        back.setText(R.string.minibar_title__launcher_settings);
        back.setOnClickListener(view -> onBackPressed());
        if (savedInstanceState == null) {
            new cd(A()).h(R.id.fragment_holder, new ml1(), "SecureSettingFragment").d();
        }
    }
}
