/*
 * Sets up the folder settings screen in the activity_more layout, with the toolbar first and the
 * fragment second. The toolbar gets the folder_settings title and a FolderSettingsBackListener on
 * its back label. FolderSettingsFragment is then passed, tagged FolderSettingFragment, to a
 * transaction holder built on A(). A toolbar failure is only printed, so the fragment step still
 * runs.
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
import com.google.android.gms.dynamic.FolderSettingsFragment;
import com.google.android.gms.dynamic.FragmentTransactionHolder;
import com.google.android.gms.dynamic.FolderSettingsBackListener;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.Objects;

/**
 * Hosts FolderSettingsFragment under a toolbar whose back label reads launcher settings.
 */
public class FolderSettingsActivity extends LocalizationActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        // Any exception here is printed and skipped, such as a null toolbar or a null F() caught
        // by requireNonNull. Steps done before it stay in place, and onCreate goes on to the
        // fragment step.
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            TextView title = toolbar.findViewById(R.id.toolbar_title);

            TextView back = toolbar.findViewById(R.id.toolbar_btn_back);
            title.setText(getResources().getString(R.string.folder_settings));
            back.setText(getResources().getString(R.string.minibar_title__launcher_settings));
            back.setOnClickListener(new FolderSettingsBackListener(this));
            E().x(toolbar);
            ActionBarHolder actionBar = F();
            Objects.requireNonNull(actionBar);
            actionBar.m(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        FragmentManagerHolder fm = A();
        // This step sits outside the try, so an exception thrown here is not caught.
        FragmentTransactionHolder ft = new cd(fm);

        ft.h(R.id.fragment_holder, new FolderSettingsFragment(), "FolderSettingFragment");
        ft.d();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is consumed: it calls onBackPressed and returns true. Any other item
        // is passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
