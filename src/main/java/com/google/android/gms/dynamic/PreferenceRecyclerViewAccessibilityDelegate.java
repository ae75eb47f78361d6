/*
 * Accessibility delegate for a RecyclerView of preferences. Its per-item delegate first applies
 * the inherited default item handling, then lets the Preference at that row add to the node info.
 * Actions pass straight through to the default. The default is read from the inherited e when
 * field initializers run, which is after super(view) returns.
 */
package com.google.android.gms.dynamic;

import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 支持accessibility的基础代理
 */
@Deprecated
public class PreferenceRecyclerViewAccessibilityDelegate extends ii {
    public final RecyclerView f;
    public final ForwardingAccessibilityDelegate g = e;
    public final ForwardingAccessibilityDelegate h = new ForwardingAccessibilityDelegate() {
        @Override
        public void d(View host, NodeInfoCompat info) {
            // Runs before the preference hook, so the Preference can override or add to the
            // default node info.
            PreferenceRecyclerViewAccessibilityDelegate.this.g.d(host, info);
            int position = PreferenceRecyclerViewAccessibilityDelegate.this.f.getChildAdapterPosition(host);
            RecyclerView.Adapter adapter = PreferenceRecyclerViewAccessibilityDelegate.this.f.getAdapter();
            // Rows of any other adapter keep only the default info.
            if (!(adapter instanceof PreferenceGroupAdapter)) {
                return;
            }
            final PreferenceGroupAdapter preferenceAdapter = (PreferenceGroupAdapter) adapter;
            final Preference preference;
            preference = preferenceAdapter.getItem(position);
            if (preference == null) {
                return;
            }
            preference.onInitializeAccessibilityNodeInfo(info);
        }

        @Override
        public boolean g(View host, int action, Bundle args) {
            return PreferenceRecyclerViewAccessibilityDelegate.this.g.g(host, action, args);
        }
    };

    public PreferenceRecyclerViewAccessibilityDelegate(RecyclerView view) {
        super(view);
        this.f = view;
    }

    @Override
    public ForwardingAccessibilityDelegate itemDelegate() {
        return h;
    }
}
