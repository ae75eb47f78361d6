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
public class SearchItemAdapter extends RecyclerView.Adapter<SearchItemAdapter.b> {
    public final Context h;
    public final ArrayList<RecentAppEntry> i;
    public a j;
    public int itemBackgroundColor;

    public SearchItemAdapter(Context context, ArrayList<RecentAppEntry> items) {
        this.h = context;
        this.i = items;
        this.itemBackgroundColor = AppPreferences.getInstance().getSearchItemBackgroundColor();
    }

    @Override
    public b onCreateViewHolder(ViewGroup parent, int viewType) {
        return new b(LayoutInflater.from(h).inflate(R.layout.item_recent_app, parent, false));
    }

    @Override
    public void onBindViewHolder(b holder, int position) {
        RecentAppEntry app = i.get(position);
        holder.y.setText(app.a);
        try {
            holder.x.setImageDrawable(h.getPackageManager().getActivityIcon(new ComponentName(app.b, app.c)));
        } catch (PackageManager.NameNotFoundException e) {
            holder.x.setImageResource(R.drawable.ic_launcher);
        }
        holder.itemView.setBackgroundColor(itemBackgroundColor);
        holder.itemView.setOnClickListener(v -> {
            if (HomeActivity.instance == null) return;
            AppEntry entry = new AppEntry();
            entry.label = app.a;
            entry.packageName = app.b;
            entry.className = app.c;
            HomeActivity.instance.launchApp(h, entry, v);
        });
    }

    @Override
    public int getItemCount() {
        return i.size();
    }

    /** The owner of the list (the settings window); the adapter asks nothing of it. */
    public interface a {
    }

    public static class b extends RecyclerView.ViewHolder {
        public final ImageView x;
        public final TextView y;

        public b(View itemView) {
            super(itemView);
            x = itemView.findViewById(R.id.recent_icon);
            y = itemView.findViewById(R.id.recent_label);
        }
    }
}
