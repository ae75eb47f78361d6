/*
 * RecyclerView adapter for the recent-app rows. Each bind fills the row's icon and label, paints
 * the stored background colour and installs a tap listener that launches the recorded activity
 * through HomeActivity.
 */
package com.google.android.gms.dynamic;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.ArrayList;

/**
 * The settings window's recent apps: each shows its icon and
 * label on itemBackgroundColor (the task bar setting pref_search_item_bg_color), and a tap
 * launches the app through the home screen.
 */
public class SearchItemAdapter extends RecyclerView.Adapter<SearchItemAdapter.RecentAppHolder> {
    public final Context context;
    public final ArrayList<RecentAppEntry> items;
    public a owner;
    public int itemBackgroundColor;

    public SearchItemAdapter(Context context, ArrayList<RecentAppEntry> items) {
        this.context = context;
        this.items = items;
        // The colour is read once, here. Later changes reach the rows only if the field is updated
        // and the rows are bound again.
        this.itemBackgroundColor = AppPreferences.getInstance().getSearchItemBackgroundColor();
    }

    @Override
    public RecentAppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new RecentAppHolder(LayoutInflater.from(context).inflate(R.layout.item_recent_app, parent, false));
    }

    @Override
    public void onBindViewHolder(RecentAppHolder holder, int position) {
        RecentAppEntry app = items.get(position);
        holder.label.setText(app.label);
        try {
            // The icon is looked up for the exact activity. If that package or activity is not
            // found, NameNotFoundException is thrown and the launcher's own icon is shown.
            holder.icon.setImageDrawable(context.getPackageManager().getActivityIcon(new ComponentName(app.packageName, app.className)));
        } catch (PackageManager.NameNotFoundException e) {
            holder.icon.setImageResource(R.drawable.ic_launcher);
        }
        // The colour is set on every bind, because recycled rows keep whatever colour they were
        // last given.
        holder.itemView.setBackgroundColor(itemBackgroundColor);
        // The tap rebuilds an AppEntry from the stored label, package and class, and passes the
        // tapped view to launchApp.
        holder.itemView.setOnClickListener(v -> {
            // When no HomeActivity instance exists, the tap does nothing.
            if (HomeActivity.instance == null) return;
            AppEntry entry = new AppEntry();
            entry.label = app.label;
            entry.packageName = app.packageName;
            entry.className = app.className;
            HomeActivity.instance.launchApp(context, entry, v);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The owner of the list (the settings window); the adapter asks nothing of it. */
    public interface a {
    }

    public static class RecentAppHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView label;

        public RecentAppHolder(View itemView) {
            super(itemView);
            // Both views come from item_recent_app, the layout inflated in onCreateViewHolder.
            icon = itemView.findViewById(R.id.recent_icon);
            label = itemView.findViewById(R.id.recent_label);
        }
    }
}
