package com.google.android.gms.dynamic;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.selsalor.computerlauncher.customview.CalendarView;

/** The calendar window's permission text: asks for the calendar permission. */
public final class CalendarPermissionClickListener implements View.OnClickListener {
    public final CalendarView a;

    public CalendarPermissionClickListener(CalendarView calendarView) {
        this.a = calendarView;
    }

    @Override
    public void onClick(View view) {
        ActivityCompat.requestPermissions((Activity) a.context, new String[]{Manifest.permission.READ_CALENDAR}, 0);
    }
}
