/*
 * Binds ExplorerFileItem objects to rows whose layout, list or grid, follows m. Each bind picks
 * the icon from the file's kind, which mimeType works out from the extension alone. Selection
 * lives in each item's selected flag and is shared with the host WindowExploreView. A long tap
 * turns on k together with the host's selectionMode and tools, after which taps toggle items
 * instead of opening them. Every change redraws the whole list with notifyDataSetChanged.
 */
package com.google.android.gms.dynamic;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.simplegalery.BuildInGalleryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The explorer's file list: h the items shown, m the look (1 list rows, 2 grid cells), k whether
 * taps select. A tap opens a folder in the explorer, a picture in the built-in gallery and any
 * other file in the app the system picks; a long tap starts selecting.
 */
public class ExplorerFileAdapter extends RecyclerView.Adapter<ExplorerFileAdapter.ExplorerFileHolder> {
    public final Context context;
    /**
     * This list is replaced from outside, for example when ExplorerSearchWatcher swaps in a
     * filtered list, so it is not always the full folder.
     */
    public List<ExplorerFileItem> h;
    public final ExploreAdapterHost host;
    public boolean k;
    /**
     * Starts at 1, so the list-row layout is used until m is changed.
     */
    public int m = 1;

    public ExplorerFileAdapter(Context context, List<ExplorerFileItem> items, ExploreAdapterHost callback) {
        this.context = context;
        this.h = items;
        this.host = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so after m changes and the list is redrawn,
        // RecyclerView makes holders of the new layout.
        return m;
    }

    @Override
    public ExplorerFileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 2 falls back to the list-row layout.
        int layout = viewType == 2 ? R.layout.item_explore_grid : R.layout.item_explore_list;
        return new ExplorerFileHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ExplorerFileHolder holder, int position) {
        ExplorerFileItem item = h.get(position);
        holder.name.setText(item.b);
        // Holders are reused, so a Glide load still pending for a previous item must be cleared
        // before this row's icon is set.
        Glide.with(context).clear(holder.icon);
        if (item.a.isDirectory()) {
            holder.icon.setImageResource(R.drawable.ic_explore_folder_icon);
        } else if (mimeType(item.a).startsWith("image/")) {
            Glide.with(context).load(item.a).into(holder.icon);
        } else {
            holder.icon.setImageResource(R.drawable.ic_explore_file);
        }
        // The background is reset on every bind, which is how selection changes show after
        // notifyDataSetChanged.
        holder.itemView.setBackgroundColor(item.selected ? ContextCompat.getColor(context, R.color.explore_selected) : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(v -> onClick(item));
        holder.itemView.setOnLongClickListener(v -> {
            // The host must be a WindowExploreView; any other ExploreAdapterHost fails on this
            // cast.
            WindowExploreView explorer = (WindowExploreView) host;
            // Only the first long tap switches selection mode on; later long taps just toggle
            // their item.
            if (!k) {
                k = true;
                explorer.selectionMode = true;
                explorer.setToolEnable(true);
            }
            // The long-tapped item is toggled too, so it becomes selected as selection starts.
            item.selected = !item.selected;
            notifyDataSetChanged();
            return true;
        });
    }

    public void onClick(ExplorerFileItem item) {
        if (k) {
            item.selected = !item.selected;
            notifyDataSetChanged();
        } else if (item.a.isDirectory()) {
            ((WindowExploreView) host).openDirectory(item.a, true);
        } else if (mimeType(item.a).startsWith("image/")) {
            // The gallery gets both the picture and its folder. FLAG_ACTIVITY_NEW_TASK lets the
            // start work from a context that is not an Activity.
            context.startActivity(new Intent(context, BuildInGalleryActivity.class)
                    .putExtra("IMAGE_PATH", item.a.getPath())
                    .putExtra("FOLDER_PATH", item.a.getParent())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            try {
                // The file goes out as a content URI under the package's ".provider" authority,
                // with read permission granted to the receiving app.
                Intent view = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", item.a), mimeType(item.a))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(view);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** The type named by the file's extension, or the any-type when it names none. */
    public static String mimeType(File file) {
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        return type == null ? "*/*" : type;
    }

    @Override
    public int getItemCount() {
        return h.size();
    }

    /** The selected items, in list order. */
    public ArrayList<ExplorerFileItem> d0() {
        ArrayList<ExplorerFileItem> selected = new ArrayList<>();
        for (ExplorerFileItem item : h) {
            // This walks h, so when a search filter is active, selected items that are hidden are
            // not returned.
            if (item.selected) selected.add(item);
        }
        return selected;
    }

    /** Clears the selection and redraws the list. */
    public void M() {
        // Only items in h are cleared; items hidden by a search filter keep their selected flag.
        for (ExplorerFileItem item : h) item.selected = false;
        notifyDataSetChanged();
    }

    public static class ExplorerFileHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public ExplorerFileHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.file_icon);
            name = itemView.findViewById(R.id.file_name);
        }
    }
}
