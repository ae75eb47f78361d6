/*
 * Shows the task bar settings screen. It places a TaskBarPreferenceFragment into the
 * fragment_holder container of activity_more, then sets up the custom toolbar's title and back
 * label. The back label's click goes to TaskBarSettingsBackListener, and the home menu item acts
 * as the back key.
 */
package com.selsalor.computerlauncher.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.dynamic.cd;
import com.google.android.gms.dynamic.LocalizationActivity;
import com.google.android.gms.dynamic.FragmentManagerHolder;
import com.google.android.gms.dynamic.FragmentTransactionHolder;
import com.google.android.gms.dynamic.TaskBarPreferenceFragment;
import com.google.android.gms.dynamic.TaskBarSettingsBackListener;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.Objects;

public class TaskBarSettingsActivity extends LocalizationActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        FragmentManagerHolder fm = A();
        FragmentTransactionHolder tx = new cd(fm);
        // The fragment is registered under the tag "TaskBarSettingFragment" so it can be found
        // again by that name.
        tx.h(R.id.fragment_holder, new TaskBarPreferenceFragment(), "TaskBarSettingFragment");


        tx.d();
            // Toolbar setup is wrapped so that a missing view or null result only logs a stack
            // trace; the settings fragment is still shown.
            try {
                Toolbar toolbar = findViewById(R.id.toolbar);
                TextView mToolTitle = toolbar.findViewById(R.id.toolbar_title);
                TextView mToolBack = toolbar.findViewById(R.id.toolbar_btn_back);
                mToolTitle.setText(getResources().getString(R.string.task_bar_title));
                // The back label shows the launcher settings title, naming the screen the user
                // returns to.
                mToolBack.setText(getResources().getString(R.string.minibar_title__launcher_settings));

                mToolBack.setOnClickListener(new TaskBarSettingsBackListener(this));
                E().x(toolbar);
                Objects.requireNonNull(F()).m(false);

            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home/up item is handled as a back press and reported as consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
