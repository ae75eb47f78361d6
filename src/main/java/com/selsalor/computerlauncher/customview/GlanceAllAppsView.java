/*
 * Lists every launcher activity as plain text rows, sorted by display name, and reports the tapped
 * one's label, package and class to an optional listener. The list is built once in the
 * constructor, so apps installed later appear only in a new view.
 */
package com.selsalor.computerlauncher.customview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The installed apps, by label; a tap hands the app to the listener.
 */
public class GlanceAllAppsView extends ListView {
    public final List<ResolveInfo> apps = new ArrayList<>();
    public AppPickListener listener;

    public interface AppPickListener {
        void onAppPicked(String label, String packageName, String className);
    }

    public GlanceAllAppsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PackageManager pm = context.getPackageManager();
        // Main activities in the launcher category, the set a home screen would show.
        apps.addAll(pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0));
        // Sorting happens before labels are built, so labels.get(i) always belongs to apps.get(i).
        Collections.sort(apps, new ResolveInfo.DisplayNameComparator(pm));
        List<CharSequence> labels = new ArrayList<>();
        for (ResolveInfo app : apps) {
            labels.add(app.loadLabel(pm));
        }
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels));
        setOnItemClickListener((parent, view, position, id) -> {
            ResolveInfo app = apps.get(position);
            // With no listener set, taps do nothing.
            if (listener != null) {
                listener.onAppPicked(labels.get(position).toString(), app.activityInfo.packageName, app.activityInfo.name);
            }
        });
    }

    public void setListener(AppPickListener listener) {
        this.listener = listener;
    }
}
