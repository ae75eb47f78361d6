/*
 * Shows the file explorer settings page in the shared activity_more layout, titled from the
 * file_explorer string, with ExploreSettingsFragment in fragment_holder below a custom toolbar.
 * Toolbar errors are printed and skipped, so the fragment is added either way.
 */
package com.selsalor.computerlauncher.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.dynamic.cd;
import com.google.android.gms.dynamic.LocalizationActivity;
import com.google.android.gms.dynamic.FragmentManagerHolder;
import com.google.android.gms.dynamic.ActionBarHolder;
import com.google.android.gms.dynamic.ExploreSettingsFragment;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.Objects;

/**
 * File explorer settings screen: a custom toolbar above fragment ExploreSettingsFragment, tagged
 * "ExploreSettingFragment".
 */
public class ExploreSettingsActivity extends LocalizationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
            TextView toolbarBackTitle = toolbar.findViewById(R.id.toolbar_btn_back);
            toolbarTitle.setText(getResources().getString(R.string.file_explorer));
            toolbarBackTitle.setText(getResources().getString(R.string.minibar_title__launcher_settings));
            // The back label behaves like the back button.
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

        FragmentManagerHolder fmg = A();
        cd ft = new cd(fmg);
        // A fresh fragment is created on every onCreate, including after the activity is
        // recreated.
        ExploreSettingsFragment dp = new ExploreSettingsFragment();
        ft.h(R.id.fragment_holder, dp, "ExploreSettingFragment");
        ft.d();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Consumes home as a back press; other items go to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
