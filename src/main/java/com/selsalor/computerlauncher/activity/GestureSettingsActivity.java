/*
 * Sets up the gesture settings screen in the activity_more layout. GestureSettingsFragment, tagged
 * GestureSettingFragment, is passed to a transaction holder built on A() before the toolbar is
 * touched. The toolbar then gets the pref_title__gestures title and a back label reading launcher
 * settings. An exception in the fragment step ends onCreate before the toolbar is set up, but
 * toolbar errors are only printed.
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
import com.google.android.gms.dynamic.GestureSettingsFragment;
import com.google.android.gms.dynamic.FragmentTransactionHolder;
import com.google.android.gms.dynamic.GestureSettingsBackListener;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.Objects;

public class GestureSettingsActivity extends LocalizationActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        FragmentManagerHolder fm = A();
        FragmentTransactionHolder ft = new cd(fm);

        ft.h(R.id.fragment_holder, new GestureSettingsFragment(), "GestureSettingFragment");
        ft.d();
        // An exception anywhere in this block, such as a missing view or a null F(), is printed
        // and swallowed. The fragment step above has already run by then.
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            TextView title = toolbar.findViewById(R.id.toolbar_title);
            TextView back = toolbar.findViewById(R.id.toolbar_btn_back);

            title.setText(getResources().getString(R.string.pref_title__gestures));
            back.setText(getResources().getString(R.string.minibar_title__launcher_settings));
            back.setOnClickListener(new GestureSettingsBackListener(this));
            E().x(toolbar);
            ActionBarHolder actionBar = F();
            Objects.requireNonNull(actionBar);
            actionBar.m(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item calls onBackPressed and returns true, and every other item goes to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
