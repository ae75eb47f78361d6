// Stands in for com.afollestad.materialdialogs.MaterialDialog (material-dialogs 0.9.6.0, which is built on the old support library): a titled list dialog.
package com.google.android.gms.dynamic;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class fr extends AlertDialog {

    /** MaterialDialog.ListCallback */
    public interface ListCallback {
        void onSelection(fr dialog, View itemView, int position, CharSequence text);
    }

    /** MaterialDialog.SingleButtonCallback */
    public interface f {
        void a(fr dialog, ar action);
    }

    public fr(a builder) {
        super(builder.context);
        setTitle(builder.b);
        if (builder.l != null) {
            ListView list = new ListView(builder.context);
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
            setButton(BUTTON_POSITIVE, builder.positiveText, (dialog, which) -> builder.onPositive.a(this, ar.POSITIVE));
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (dialog, which) -> cancel());
        }
    }

    /** MaterialDialog.Builder */
    public static class a {
        public final Context context;
        /** title */
        public CharSequence b;
        /** items */
        public ArrayList<CharSequence> l;
        /** items callback */
        public ListCallback v;
        public CharSequence negativeText;
        public CharSequence positiveText;
        public f onPositive;
        public RecyclerView.Adapter<?> adapter;
        public RecyclerView.LayoutManager layoutManager;

        public a(Context context) {
            this.context = context;
        }

        /** title(int) */
        public a f(int titleRes) {
            b = context.getText(titleRes);
            return this;
        }

        /** adapter(RecyclerView.Adapter, RecyclerView.LayoutManager) */
        public a a(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
            this.adapter = adapter;
            this.layoutManager = layoutManager;
            return this;
        }

        /** negativeText(int) */
        public a c(int textRes) {
            negativeText = context.getText(textRes);
            return this;
        }

        /** show() */
        public fr e() {
            fr dialog = new fr(this);
            dialog.show();
            return dialog;
        }
    }
}
