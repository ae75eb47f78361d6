/*
 * Opens one event in the calendar app when its row is tapped. The view intent uses the events
 * content URI with the event's id. If no app handles the intent, a long toast is shown.
 */
package com.google.android.gms.dynamic;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.CalendarContract;
import android.widget.Toast;

import com.selsalor.computerlauncher.customview.CalendarView;
import com.selsalor.computerlauncher.darkmode.R;

/** A tapped event row: the calendar app shows that event. */
public final class CalendarEventOpener implements CalendarEventAdapter.EventClickListener {
    public final CalendarView calendarView;

    public CalendarEventOpener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onEventClick(CalendarEvent event) {
        try {
            // The id is added as the last path segment, so the URI names that single event.
            calendarView.context.startActivity(new Intent(Intent.ACTION_VIEW,
                    ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event.id))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(calendarView.context, R.string.setting_not_found, Toast.LENGTH_LONG).show();
        }
    }
}
