/*
 * RecyclerView adapter for the glance items in g, picking layout and holder from each item's h: 0
 * for an app, 1 for weather, 2 for time; any other value throws. onBindViewHolder fills each
 * holder and shows the delete and palette buttons only when k is set. It gives the buttons click
 * listeners that carry this adapter, the position and the item, and they forward to j when it is
 * set. App icons load through Glide with the shared crossfade i.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.selsalor.computerlauncher.customview.GClockView;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.ArrayList;
import java.util.Objects;

public class GlanceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Indexed by position in every callback, so any change to the list must be followed by an
     * adapter notify call.
     */
    public ArrayList<GlanceItem> g = new ArrayList<>();
    public final Context h;
    /**
     * Fixed at construction; true shows the delete and palette buttons in every row type.
     */
    public final boolean k;
    /**
     * Read at bind time, so a change shows only in rows bound afterwards.
     */
    public boolean l;
    /**
     * May stay null; the click listeners check for that and drop the tap.
     */
    public GlanceItemActionListener j;
    public final DrawableTransitionOptions i;

    public GlanceItemAdapter(Context context, boolean editable, boolean showLabel) {
        this.h = context;
        this.k = editable;
        this.l = showLabel;
        // One transition is set up once with crossFade(150) and shared by every icon load in
        // onBindViewHolder.
        i = new DrawableTransitionOptions();
        i.crossFade(150);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own h becomes the view type, so onCreateViewHolder's switch receives the same
        // 0, 1 or 2.
        return g.get(position).h;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // requireNonNull below throws NullPointerException if the service lookup gives null.
        LayoutInflater inflater = (LayoutInflater) h.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        switch (viewType) {
            case 0:
                // attachToRoot is false because the RecyclerView adds the row itself.
                view = Objects.requireNonNull(inflater).inflate(R.layout.item_glance, parent, false);
                return new GlanceAppHolder(view);

            case 1:
                view = Objects.requireNonNull(inflater).inflate(R.layout.item_glance_weather, parent, false);
                return new GlanceWeatherHolder(view);

            case 2:
                view = Objects.requireNonNull(inflater).inflate(R.layout.item_glance_time, parent, false);
                return new GlanceTimeHolder(view);
            default:
                throw new IllegalStateException("unsupported item type");
        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder casts below depend on this type matching the one the holder was created for,
        // which holds as long as h is not changed without a notify.
        int type = g.get(position).h;
        GlanceItem item = g.get(position);
        switch (type) {
            case 0:
                final GlanceAppHolder viewHolder = (GlanceAppHolder) holder;
                viewHolder.B.setBackgroundColor(item.g);
                String iconImage = item.d;
                // For a package name com.example.mail this builds
                // "BMPACKAGENAME$com.example.mail", the package-based source handed to Glide.
                String iconPackageName = new StringBuilder("BMPACKAGENAME$").append(item.packageName).toString();
                RequestBuilder<Drawable> builder;
                // A null or empty d loads the icon by package key alone; otherwise d is loaded and
                // the package key is the builder's error fallback.
                if (iconImage == null || iconImage.equals("")) {
                    builder = Glide.with(h).load(iconPackageName).transition(i);
                } else {
                    builder = Glide.with(h).load(iconImage).transition(i);
                    builder = builder.error(Glide.with(h).load(iconPackageName));
                }
                // Loading into x replaces any request still pending on that recycled view.
                builder.into(viewHolder.x);
                viewHolder.x.setOnLongClickListener(new GlanceIconLongClickListener(this));
                // GONE removes the buttons from the layout when not editing.
                viewHolder.z.setVisibility(k ? View.VISIBLE : View.GONE);
                viewHolder.y.setVisibility(k ? View.VISIBLE : View.GONE);
                if (l) {
                    viewHolder.A.setVisibility(View.VISIBLE);
                    viewHolder.A.setText(item.a);
                } else
                    viewHolder.A.setVisibility(View.INVISIBLE);
                // Each listener keeps the position as it was at this bind.
                viewHolder.z.setOnClickListener(new GlanceAppDeleteClickListener(this, position, item));
                viewHolder.y.setOnClickListener(new GlanceAppColorClickListener(this, position, item));
                viewHolder.x.setOnClickListener(new GlanceAppClickListener(this, position, item));
                break;
            case 1:
                final GlanceWeatherHolder weatherViewHolder = (GlanceWeatherHolder) holder;
                weatherViewHolder.y.setVisibility(k ? View.VISIBLE : View.GONE);
                weatherViewHolder.x.setVisibility(k ? View.VISIBLE : View.GONE);
                weatherViewHolder.y.setVisibility(k ? View.VISIBLE : View.GONE);
                // Only the delete button gets a listener in weather rows.
                weatherViewHolder.y.setOnClickListener(new WeatherDeleteClickListener(this, position, item));

                break;
            case 2:
                final GlanceTimeHolder timeViewHolder = (GlanceTimeHolder) holder;
                // Time rows take their background colour from g, as app rows do.
                timeViewHolder.z.setBackgroundColor(item.g);
                timeViewHolder.y.setVisibility(k ? View.VISIBLE : View.GONE);
                timeViewHolder.x.setVisibility(k ? View.VISIBLE : View.GONE);
                timeViewHolder.y.setVisibility(k ? View.VISIBLE : View.GONE);
                timeViewHolder.y.setOnClickListener(new GlanceDeleteClickListener(this, position, item));
                // The palette tap reaches j.j through GlanceColorClickListener.
                timeViewHolder.x.setOnClickListener(new GlanceColorClickListener(this, position, item));

                break;

            default:
                throw new IllegalStateException("unsupported item type");
        }

    }


    @Override
    public int getItemCount() {
        return g.size();
    }


    /**
     * x icon, y palette button, z delete button, A label, B row root whose background is coloured.
     */
    public static class GlanceAppHolder extends RecyclerView.ViewHolder {
        public ImageView x;
        public RelativeLayout B;
        public TextView A;
        public ImageView z;
        public AppCompatImageView y;
        public GlanceAppHolder(View itemView) {
            super(itemView);
            x = itemView.findViewById(R.id.icon_glance);
            y = itemView.findViewById(R.id.icon_pallete);
            z = itemView.findViewById(R.id.icon_delete);
            A = itemView.findViewById(R.id.glance_label);
            B = itemView.findViewById(R.id.glanceItemRootView);

        }
    }

    /**
     * Only the palette (x) and delete (y) buttons are kept.
     */
    public static class GlanceWeatherHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView  y, x;
        public GlanceWeatherHolder(View itemView) {
            super(itemView);
            AppCompatImageView weatherIcon = itemView.findViewById(R.id.icon_glance);
            x = itemView.findViewById(R.id.icon_pallete);
            y = itemView.findViewById(R.id.icon_delete);
            RelativeLayout rootView = itemView.findViewById(R.id.glanceItemRootView);
        }
    }

    /**
     * x palette button, y delete button, z row root given the item's colour.
     */
    public static class GlanceTimeHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView x, y;
        public RelativeLayout z;

        public GlanceTimeHolder(View itemView) {
            super(itemView);
            GClockView timeView = itemView.findViewById(R.id.g_time_view);
            x = itemView.findViewById(R.id.icon_pallete);
            y = itemView.findViewById(R.id.icon_delete);
            z = itemView.findViewById(R.id.glanceItemRootView);

        }
    }

}
