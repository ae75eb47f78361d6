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
    public final GlanceSettingsActivity a;
    public final AppCompatEditText b;

    public GlanceTitleOkListener(GlanceSettingsActivity activity, AppCompatEditText editText) {
        a = activity;
        b = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String title = String.valueOf(b.getText()).trim();
        AppPreferences.getInstance().a.edit().putString("GLANCE_TITLE", title).apply();
        CharSequence shown = TextUtils.isEmpty(title) ? a.getString(R.string.task_bar_life_at_glance) : title;
        a.glanceTitleView.setText(shown);
        if (a.toolbarTitleView != null) {
            a.toolbarTitleView.setText(shown);
        }
    }
}
