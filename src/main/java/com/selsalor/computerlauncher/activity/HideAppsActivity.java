/*
 * Lists every launchable app with a checkbox, pre-ticking those whose a() value is in the stored
 * hidden list. Each tap rebuilds the hidden list from every ticked row, stores it, reloads the app
 * repository and broadcasts so that listeners refresh.
 */
package com.selsalor.computerlauncher.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.dynamic.AppEntry;
import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.AppRepository;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every launchable app with a tick for the hidden ones; a tap hides or shows the app in the start
 * menu and its search.
 */
public class HideAppsActivity extends Activity {
    public List<AppEntry> apps;
    public ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.pref_title__hide_apps);
        List<String> hidden = AppPreferences.getInstance().getHiddenApps();
        // Row i of the list and apps.get(i) must stay aligned, because ticks are read back by
        // position.
        apps = AppRepository.get(this).queryApps(true);
        List<String> labels = new ArrayList<>();
        for (AppEntry app : apps) labels.add(app.label);

        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels));
        for (int i = 0; i < apps.size(); i++) {
            list.setItemChecked(i, hidden.contains(apps.get(i).a()));
        }
        // There is no separate confirm step: the whole set is written again on every click.
        list.setOnItemClickListener((parent, view, position, id) -> saveHidden());
        setContentView(list);
    }

    public void saveHidden() {
        List<String> hidden = new ArrayList<>();
        SparseBooleanArray checked = list.getCheckedItemPositions();
        for (int i = 0; i < apps.size(); i++) {
            // Positions that were never ticked read as false from the SparseBooleanArray.
            if (checked.get(i)) hidden.add(apps.get(i).a());
        }
        AppPreferences.getInstance().setHiddenApps(hidden);
        AppRepository.get(this).load();
        // The intent is limited to this package, so only the launcher's own receivers get it.
        sendBroadcast(new Intent("update_hiden_app").setPackage(getPackageName()));
    }
}
