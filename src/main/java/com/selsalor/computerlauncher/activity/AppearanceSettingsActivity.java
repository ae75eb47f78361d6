/*
 * Shows the appearance settings page in the shared activity_more layout, with
 * AppearanceSettingsFragment in fragment_holder under a custom toolbar. The toolbar's back label
 * returns to the previous screen. The fragment is added before the toolbar is configured, so a
 * toolbar failure, which is only printed, leaves the page content in place.
 */
package com.selsalor.computerlauncher.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.dynamic.cd;
import com.google.android.gms.dynamic.LocalizationActivity;
import com.google.android.gms.dynamic.FragmentManagerHolder;
import com.google.android.gms.dynamic.AppearanceSettingsFragment;
import com.google.android.gms.dynamic.ActionBarHolder;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.Objects;

/**
 * Settings screen that hosts fragment AppearanceSettingsFragment under the tag "TaskBarSettingFragment".
 */
public class AppearanceSettingsActivity extends LocalizationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);


        FragmentManagerHolder fmg = A();
        cd ft = new cd(fmg);
        // A new fragment instance is created on every onCreate, regardless of savedInstanceState.
        AppearanceSettingsFragment hp = new AppearanceSettingsFragment();
        ft.h(R.id.fragment_holder, hp, "TaskBarSettingFragment");
        ft.d();

        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
            TextView toolbarBackTitle = toolbar.findViewById(R.id.toolbar_btn_back);
            toolbarTitle.setText(getResources().getString(R.string.pref_title__appearance));
            toolbarBackTitle.setText(getResources().getString(R.string.minibar_title__launcher_settings));
            // The back label acts as the back button.
            toolbarBackTitle.setOnClickListener(view -> {
                onBackPressed();
            });
            E().x(toolbar);
            ActionBarHolder supportActionBar = F();
            Objects.requireNonNull(supportActionBar);
            supportActionBar.m(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Home is consumed as a back press; other items go to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
