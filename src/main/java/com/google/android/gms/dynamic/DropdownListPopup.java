/*
 * A focusable PopupWindow on a dark background that lists strings in a RecyclerView. Callers fill
 * f, set e.h and the size fields, then call a. The adapter reads f live, and each row's tap
 * handler closes the popup before reporting.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dropdown list of texts f shown at an anchor view; a tap dismisses it and hands the row's
 * position to e.h. g and h are its width and height (-2 = wrap content).
 */
public class DropdownListPopup extends PopupWindow {
    /**
     * Changing this list after the popup is shown needs a notify on e before the rows update.
     */
    public final List<String> f = new ArrayList<>();
    public int g = -2;
    public int h = -2;
    /**
     * Field initializers run before the constructor body, so e already exists when the list takes
     * it as its adapter.
     */
    public final MenuAdapter e = new MenuAdapter();

    public DropdownListPopup(Context context) {
        super(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(e);
        setContentView(list);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2B2B2B")));
        // Focusable plus outside-touchable lets a tap outside the popup, or the back key, close
        // it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** Shows the list below anchor, moved by xOff and yOff pixels. */
    public void a(View anchor, int xOff, int yOff) {
        // The size is applied here rather than in the constructor, so changes to g and h made
        // before each showing take effect.
        setWidth(g);
        setHeight(h);
        showAsDropDown(anchor, xOff, yOff);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * While null, a tap only dismisses the popup.
         */
        public OnItemClickListener h;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            int padding = BitmapUtils.dpToPx(12);
            text.setPadding(padding, padding, padding, padding);
            text.setTextColor(Color.WHITE);
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(f.get(position));
            // Each bind replaces the previous listener, because holders are recycled across rows.
            holder.itemView.setOnClickListener(v -> {
                dismiss();
                // The position is read at tap time, so it stays right if rows moved after binding;
                // it is -1 when the row has left the adapter.
                if (h != null) h.onItemClick(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return f.size();
        }
    }
}
