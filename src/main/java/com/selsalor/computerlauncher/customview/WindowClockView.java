/*
 * Shows clock text in a colour read from preferences and picks one of three formats on each
 * refresh. While the view is attached, a receiver refreshes the text on every minute tick and on
 * time or time-zone changes. The receiver is unregistered on detach.
 */
package com.selsalor.computerlauncher.customview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.dynamic.AppPreferences;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.Date;

/**
 * The taskbar clock: the time and the date in the format chosen in the taskbar settings (0 the
 * system's time and date, 1 and 2 the two custom patterns), redrawn each minute while attached.
 */
public class WindowClockView extends AppCompatTextView {
    /**
     * Taken once here. refreshDate reads the format choice and patterns from it on every call, so
     * their changes show at the next tick.
     */
    public AppPreferences prefs;
    private final BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshDate();
        }
    };

    public WindowClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        prefs = AppPreferences.getInstance();
        // The colour is read only here, so a change shows only in a new view.
        setTextColor(prefs.c(R.string.pref_key__date_bar_date_text_color, Color.WHITE));
        refreshDate();
    }

    public void refreshDate() {
        Date now = new Date();
        // Any stored value other than 1 or 2 takes the default branch.
        switch (prefs.e(R.string.pref_key__date_bar_date_format_type, 0)) {
            case 1:
                // Applies the stored custom pattern to now with Android's DateFormat pattern
                // letters. When no pattern is stored, the resource default is used.
                setText(DateFormat.format(prefs.f(R.string.pref_key__date_bar_date_format_custom_1,
                        getContext().getString(R.string.pref_default__date_bar_date_format_custom_1)), now));
                break;
            case 2:
                setText(DateFormat.format(prefs.f(R.string.pref_key__date_bar_date_format_custom_2,
                        getContext().getString(R.string.pref_default__date_bar_date_format_custom_2)), now));
                break;
            default:
                // Two lines, time then date, each following the device's locale and 12/24-hour
                // setting.
                setText(DateFormat.getTimeFormat(getContext()).format(now) + "\n" + DateFormat.getDateFormat(getContext()).format(now));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // ACTION_TIME_TICK arrives once a minute and only to receivers registered in code, hence
        // registration here rather than in the manifest.
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        getContext().registerReceiver(timeReceiver, filter);
        // Catches up on time that passed while the view was detached.
        refreshDate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getContext().unregisterReceiver(timeReceiver);
    }
}
