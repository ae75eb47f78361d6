/*
 * Queries the calendar provider's Instances table for the span from local midnight today to
 * midnight tomorrow. Each row becomes a CalendarEvent, ordered by start time. The query goes
 * through the app-wide context in AppObject, not through the repository field. Instances expands
 * recurring events, so each occurrence within the day is its own row.
 */
package com.google.android.gms.dynamic;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.selsalor.computerlauncher.AppObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

/** Reads today's events from the device calendar, earliest first (run off the main thread). */
public final class TodayEventsLoader implements Callable<List<CalendarEvent>> {
    /** The repository it was built over; the events come from the calendar provider. */
    public final FtpUserRepository repository;

    public TodayEventsLoader(FtpUserRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<CalendarEvent> call() {
        // Zeroing hour, minute, second and millisecond in the default time zone gives today's
        // local midnight; for example, 15:42 becomes 00:00 of the same day.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long start = day.getTimeInMillis();
        // Adding a calendar day rather than a fixed 24 hours keeps the end at the next local
        // midnight even on a daylight-saving change day.
        day.add(Calendar.DAY_OF_MONTH, 1);
        Uri.Builder uri = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // The Instances URI takes the window's begin and end in milliseconds as path segments.
        // Instances overlapping the window are returned, so an event that started yesterday and
        // runs into today is included.
        ContentUris.appendId(uri, start);
        ContentUris.appendId(uri, day.getTimeInMillis());
        String[] columns = {CalendarContract.Instances.EVENT_ID, CalendarContract.Instances.TITLE,
                CalendarContract.Instances.BEGIN, CalendarContract.Instances.END, CalendarContract.Instances.ALL_DAY};
        List<CalendarEvent> events = new ArrayList<>();
        try (Cursor cursor = AppObject.instance.context.getContentResolver().query(uri.build(), columns, null, null,
                CalendarContract.Instances.BEGIN + " ASC")) {
            // ContentResolver.query can return null; in that case the loop is skipped and an empty
            // list is returned.
            while (cursor != null && cursor.moveToNext()) {
                // Indexes follow the columns array: 0 event id, 1 title, 2 begin, 3 end, and 4 the
                // all-day flag, where any nonzero value means true.
                events.add(new CalendarEvent(cursor.getLong(0), cursor.getString(1), cursor.getLong(2),
                        cursor.getLong(3), cursor.getInt(4) != 0));
            }
        }
        return events;
    }
}
