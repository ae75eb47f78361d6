/*
 * Tests the taskbar clock's calendar panel and the contacts window on a home screen started
 * through the inherited startHome, with settle and app also coming from HomeScreen. Rows is
 * registered under the calendar or the contacts authority and answers every query with its static
 * rows list. For that reason each test clears and fills the list before starting home. Permissions
 * are granted on the application shadow, either before start or partway through, to reach each
 * path.
 */
package com.selsalor.computerlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.ContactsListAdapter;
import com.google.android.gms.dynamic.ContactRowHolder;
import com.selsalor.computerlauncher.customview.CalendarView;
import com.selsalor.computerlauncher.customview.ContactListView;
import com.selsalor.computerlauncher.darkmode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreen.NoWallpaper.class)
public class CalendarContactsTest extends HomeScreen {
    /** A device provider (calendar or contacts) answering every query with the rows given. */
    public static class Rows extends ContentProvider {
        /**
         * The list is static, so every provider instance and every test shares it; clearing it
         * first keeps rows from an earlier test out.
         */
        static final List<Object[]> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String order) {
            // The cursor uses whatever columns the caller asked for. Each row's values must
            // therefore follow the querying code's column order, and MatrixCursor.addRow throws if
            // a row's length differs from that column count.
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
    }

    @Test
    public void theClockOpensTodaysDateAndEvents() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        Robolectric.buildContentProvider(Rows.class).create(CalendarContract.AUTHORITY);
        Rows.rows.clear();
        // One event row, with values given in the order in which the calendar code asks for its
        // columns.
        Rows.rows.add(new Object[]{7L, "Standup", 1000L, 2000L, 0});
        HomeActivity home = startHome();
        CalendarView calendar = home.getCalendarView();
        home.getTaskBar().btnClock.performClick();
        assertEquals(View.VISIBLE, calendar.getVisibility());
        // The expected heading is today's date in the default locale, for example "Monday, March
        // 3, 2025".
        assertEquals(new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.getDefault()).format(new Date()), calendar.dateView.getText().toString());
        // Events are loaded after the panel opens, so the test waits until the list is shown.
        settle(() -> calendar.eventList.getVisibility() == View.VISIBLE);
        assertEquals(1, calendar.eventAdapter.getItemCount());
        assertEquals(View.VISIBLE, calendar.eventList.getVisibility());

        home.getTaskBar().btnClock.performClick();
        assertEquals(View.GONE, calendar.getVisibility());
    }

    @Test
    public void withTheClickActionTheClockOpensTheSystemCalendarAtNow() throws Exception {
        // With the click action on, the clock does not open the panel. It starts ACTION_VIEW with
        // a URI whose first path segment is "time" and whose last segment is a time in
        // milliseconds no earlier than the moment before the click.
        com.google.android.gms.dynamic.AppPreferences.getInstance().putBoolean(app.getString(R.string.pref_enable_click_action), true);
        HomeActivity home = startHome();
        long before = System.currentTimeMillis();
        home.getTaskBar().btnClock.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("time", opened.getData().getPathSegments().get(0));
        assertTrue(Long.parseLong(opened.getData().getLastPathSegment()) >= before);
        assertFalse(home.getCalendarView().shown);
    }

    private static ContactRowHolder row(ContactListView contacts, int position) {
        RecyclerView list = contacts.contactList.recyclerView;
        // A 1600 px tall box lays out every row, so findViewHolderForAdapterPosition can find
        // position 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 1600);
        return (ContactRowHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theContactsWindowListsContactsAndCallsOne() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.buildContentProvider(Rows.class).create(ContactsContract.AUTHORITY);
        Rows.rows.clear();
        Rows.rows.add(new Object[]{"Alice", "555-0100", null});
        Rows.rows.add(new Object[]{"Bob", "555-0199", null});
        Rows.rows.add(new Object[]{"7-Eleven", "555-0177", null});
        HomeActivity home = startHome();
        home.getTaskBar().btnWindow.performClick();
        home.getSettingWindow().accountButton.performClick();
        ContactListView contacts = home.getContactListView();
        assertEquals(View.VISIBLE, contacts.getVisibility());
        // Three sections: A for Alice, B for Bob, and "#" for 7-Eleven, which starts with a digit
        // and comes last.
        settle(() -> contacts.adapter.sections.size() == 3);
        // one section per first letter, "#" for a name that starts with no letter
        assertEquals("A", ((ContactsListAdapter) contacts.adapter.sections.get(0)).h);
        assertEquals("#", ((ContactsListAdapter) contacts.adapter.sections.get(2)).h);
        assertEquals(View.GONE, contacts.emptyView.getVisibility());

        // without the call permission a tap asks for it; with it the number is called
        ContactRowHolder alice = row(contacts, 1);
        // Alice's row is at position 1, not 0.
        assertEquals("Alice", alice.y.getText().toString());
        // Without CALL_PHONE the tap starts RequestPermissionActivity with the action
        // INTENT_EXTRA_CALL_PHONE_PERMISSION; once the permission is granted, the same tap starts
        // ACTION_CALL with a tel: URI.
        alice.itemView.performClick();
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestPermissionActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("INTENT_EXTRA_CALL_PHONE_PERMISSION", ask.getAction());
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        alice.itemView.performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:555-0100"), call.getData());
    }

    @Test
    public void theContactsLoadOnceTheirPermissionIsGrantedAndAreFoundWithAccents() throws Exception {
        Robolectric.buildContentProvider(Rows.class).create(ContactsContract.AUTHORITY);
        Rows.rows.clear();
        Rows.rows.add(new Object[]{"José", "555-0100", null});
        Rows.rows.add(new Object[]{"Bob", "555-0199", null});
        HomeActivity home = startHome();
        home.getTaskBar().btnWindow.performClick();
        home.getSettingWindow().accountButton.performClick();
        ContactListView contacts = home.getContactListView();
        // READ_CONTACTS has not been granted, so the permission view is shown in place of the
        // list.
        assertEquals(View.VISIBLE, contacts.permissionView.getVisibility());
        contacts.permissionView.performClick();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);

        // closed and opened again, the window lists the contacts
        home.getSettingWindow().accountButton.performClick();
        home.getTaskBar().btnWindow.performClick();
        home.getSettingWindow().accountButton.performClick();
        assertEquals(View.VISIBLE, contacts.getVisibility());
        assertEquals(View.GONE, contacts.permissionView.getVisibility());
        settle(() -> contacts.adapter.sections.size() == 2);
        assertEquals(2, contacts.adapter.sections.size());

        ((EditText) contacts.findViewById(R.id.vcl_search_edit)).setText("JOSÉ");
        assertEquals(1, contacts.adapter.sections.get(0).getItemCount());
        assertEquals(0, contacts.adapter.sections.get(1).getItemCount());
    }
}
