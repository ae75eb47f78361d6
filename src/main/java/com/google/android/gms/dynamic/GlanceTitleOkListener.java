/*
 * Handles OK in the glance title dialog. It trims the typed text, stores it under GLANCE_TITLE and
 * writes the shown title into glanceTitleView and, when it exists, toolbarTitleView.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;

import com.selsalor.computerlauncher.activity.GlanceSettingsActivity;
import com.selsalor.computerlauncher.darkmode.R;

/**
 * OK in the glance title dialog: stores the typed title as GLANCE_TITLE and shows it; an empty
 * title shows the default one.
 */
public final class GlanceTitleOkListener implements DialogInterface.OnClickListener {
    public final GlanceSettingsActivity activity;
    public final AppCompatEditText editText;

    public GlanceTitleOkListener(GlanceSettingsActivity activity, AppCompatEditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Trimming makes a title of only spaces count as empty. For example, "   " is stored as
        // "", and the default task_bar_life_at_glance text is shown instead.
        String title = String.valueOf(editText.getText()).trim();
        // The empty string is stored as it is, so an empty title overwrites any earlier one rather
        // than leaving it in place.
        AppPreferences.getInstance().a.edit().putString("GLANCE_TITLE", title).apply();
        CharSequence shown = TextUtils.isEmpty(title) ? activity.getString(R.string.task_bar_life_at_glance) : title;
        activity.glanceTitleView.setText(shown);
        // toolbarTitleView may be null, so it is updated only when present; glanceTitleView is
        // written without a check.
        if (activity.toolbarTitleView != null) {
            activity.toolbarTitleView.setText(shown);
        }
    }
}
