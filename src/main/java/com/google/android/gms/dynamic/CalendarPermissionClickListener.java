/*
 * Asks for READ_CALENDAR when the calendar window's permission text is clicked.
 */
package com.google.android.gms.dynamic;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.selsalor.computerlauncher.customview.CalendarView;

/** The calendar window's permission text: asks for the calendar permission. */
public final class CalendarPermissionClickListener implements View.OnClickListener {
    public final CalendarView calendarView;

    public CalendarPermissionClickListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onClick(View view) {
        // The window's context must be an Activity, or this cast throws ClassCastException. The
        // result comes back to that activity with request code 0.
        ActivityCompat.requestPermissions((Activity) calendarView.context, new String[]{Manifest.permission.READ_CALENDAR}, 0);
    }
}
