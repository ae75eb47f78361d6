/*
 * Checks the calendar view against the FakeCalendar provider. With read permission it should list
 * today's event instances for the range from this midnight to the next, open an event or the
 * insert screen on a tap, and show the date, a ticking clock and the no-events text. Without the
 * permission it should show a view that asks for it. FakeCalendar answers every query with its
 * static rows and records each uri asked for. open grants the permission when told to, registers
 * the provider under the calendar authority and puts a new CalendarView in a plain activity, and
 * waitFor polls the main looper while the view loads.
 */
package com.selsalor.computerlauncher.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalor.computerlauncher.darkmode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CalendarViewTest {
    /** The device calendar: today's instances, and the uris it was asked for. */
    public static class FakeCalendar extends ContentProvider {
        /**
         * Static, so that the test can set rows and read back uris across whatever provider
         * instance Robolectric builds. Both lists outlive a single test unless they are cleared.
         */
        static final List<Uri> asked = new ArrayList<>();
        static final List<Object[]> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Every query returns all stored rows in the column order the caller asked for, whatever
         * the uri or selection. Each row must match that projection's length, or MatrixCursor
         * rejects it.
         */
        @Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String order) {
            asked.add(uri);
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
    }

    private Activity activity;

    private CalendarView open(boolean permitted) {
        if (permitted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        }
        // Registering under CalendarContract.AUTHORITY routes the view's calendar queries to
        // FakeCalendar.
        Robolectric.buildContentProvider(FakeCalendar.class).create(CalendarContract.AUTHORITY);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The view is made with a null attribute set and becomes the activity's whole content.
        CalendarView view = new CalendarView(activity, null);
        activity.setContentView(view);
        return view;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times at 20 ms each, about five seconds, idling the looper each time. On
        // timeout it returns quietly and leaves the asserts to fail.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listsTodaysEventsAndOpensOneOnATap() throws Exception {
        FakeCalendar.rows.clear();
        FakeCalendar.asked.clear();
        // The 42 and the Dentist in this row come back below as the opened event's id and the
        // shown title.
        FakeCalendar.rows.add(new Object[]{42L, "Dentist", 1000L, 2000L, 0});
        CalendarView view = open(true);
        waitFor(() -> view.eventList.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, view.permissionView.getVisibility());
        assertEquals(View.GONE, view.noEventView.getVisibility());
        assertEquals(1, view.eventAdapter.getItemCount());
        // the instances asked for run from today's midnight to the next one
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // An instances uri carries the range's begin and end millis as its third and fourth path
        // segments.
        List<String> range = FakeCalendar.asked.get(0).getPathSegments();
        assertEquals(String.valueOf(midnight.getTimeInMillis()), range.get(2));
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(String.valueOf(midnight.getTimeInMillis()), range.get(3));

        // The holder is created and bound by hand, without any layout pass.
        RecyclerView.ViewHolder row = view.eventAdapter.onCreateViewHolder(view.eventList, 0);
        view.eventAdapter.onBindViewHolder((com.google.android.gms.dynamic.CalendarEventAdapter.Holder) row, 0);
        assertEquals("Dentist", ((android.widget.TextView) row.itemView.findViewById(R.id.event_title)).getText().toString());
        // Tapping the row views the event's uri, which is built from id 42.
        row.itemView.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(eventUri(42), opened.getData());

        // The add button starts an insert intent for a new event.
        view.addEventButton.performClick();
        assertEquals(Intent.ACTION_INSERT, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    private static Uri eventUri(long id) {
        return android.content.ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);
    }

    @Test
    public void showsTodaysDateAndTicksTheClockWithNoEventsText() throws Exception {
        FakeCalendar.rows.clear();
        CalendarView view = open(true);
        // Waits for both the clock text and the no-events text. The time must then begin with
        // hours, minutes and seconds.
        waitFor(() -> view.timeView.getText().length() > 0 && view.noEventView.getText().toString()
                .equals(activity.getString(R.string.calendar_no_event)));

        // The date is compared in the default locale as the full weekday, month, day and year.
        assertEquals(new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.getDefault()).format(new Date()),
                view.dateView.getText().toString());
        assertTrue(view.timeView.getText().toString().matches("\\d{1,2}:\\d\\d:\\d\\d.*"));
        assertEquals(View.VISIBLE, view.noEventView.getVisibility());
        assertEquals(View.GONE, view.eventList.getVisibility());
    }

    @Test
    public void withoutThePermissionAsksForIt() {
        // Nothing is waited for here: the permission view is expected as soon as the view is
        // attached.
        CalendarView view = open(false);

        assertEquals(View.VISIBLE, view.permissionView.getVisibility());
        assertEquals(View.GONE, view.eventList.getVisibility());
        view.permissionView.performClick();
        // Clicking the prompt requests READ_CALENDAR through the host activity.
        assertEquals(Manifest.permission.READ_CALENDAR,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
