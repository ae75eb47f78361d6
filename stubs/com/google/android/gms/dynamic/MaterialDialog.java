// Stands in for com.afollestad.materialdialogs.MaterialDialog (material-dialogs 0.9.6.0, which is built on the old support library): a titled list dialog.
package com.google.android.gms.dynamic;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class MaterialDialog extends AlertDialog {

    /** MaterialDialog.ListCallback */
    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    /** MaterialDialog.SingleButtonCallback */
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction action);
    }

    public MaterialDialog(Builder builder) {
        super(builder.context);
        setTitle(builder.b);
        if (builder.l != null) {
            ListView list = new ListView(builder.context);
            // Items show as plain platform list rows in a ListView, not in material-dialogs' own
            // item layout.
            list.setAdapter(new ArrayAdapter<>(builder.context, android.R.layout.simple_list_item_1, builder.l));
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (builder.v != null) {
                    builder.v.onSelection(this, view, position, builder.l.get(position));
                }
                dismiss();
            });
            setView(list);
        } else if (builder.adapter != null) {
            RecyclerView list = new RecyclerView(builder.context);
            list.setLayoutManager(builder.layoutManager);
            list.setAdapter(builder.adapter);
            setView(list);
        }
        if (builder.positiveText != null) {
            // A null onPositive throws here once the button is tapped, whereas material-dialogs
            // first checks that a positive callback is set and skips it otherwise.
            setButton(BUTTON_POSITIVE, builder.positiveText, (dialog, which) -> builder.onPositive.onClick(this, DialogAction.POSITIVE));
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (dialog, which) -> cancel());
        }
    }

    /** MaterialDialog.Builder */
    public static class Builder {
        public final Context context;
        /** title */
        public CharSequence b;
        /** items */
        public ArrayList<CharSequence> l;
        /** items callback */
        public ListCallback v;
        public CharSequence negativeText;
        public CharSequence positiveText;
        public SingleButtonCallback onPositive;
        public RecyclerView.Adapter<?> adapter;
        public RecyclerView.LayoutManager layoutManager;

        public Builder(Context context) {
            this.context = context;
        }

        /** title(int) */
        public Builder f(int titleRes) {
            b = context.getText(titleRes);
            return this;
        }

        /** adapter(RecyclerView.Adapter, RecyclerView.LayoutManager) */
        public Builder a(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
            this.adapter = adapter;
            this.layoutManager = layoutManager;
            return this;
        }

        /** negativeText(int) */
        public Builder c(int textRes) {
            negativeText = context.getText(textRes);
            return this;
        }

        /** show() */
        public MaterialDialog e() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
