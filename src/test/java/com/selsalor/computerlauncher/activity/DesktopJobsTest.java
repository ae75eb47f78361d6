/*
 * Drives the home screen with real touch events under Robolectric to check desktop gestures, drag
 * and drop between desktop cells and the dock, grouping two apps, and the desktop's option menu.
 * touch builds one event with any number of fingers, sends it to the window's decor view and then
 * advances the main looper. swipe, pinch and drag each build a whole gesture from touch calls that
 * share one down time. homeWithTwoApps gives the drag and group tests a first page that already
 * holds two apps. Each test checks both the stored layout, read through stored(), and the views on
 * the page.
 */
package com.selsalor.computerlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.dynamic.AppEntry;
import com.google.android.gms.dynamic.AppItem;
import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.LauncherServices;
import com.selsalor.computerlauncher.customview.SearchAppView;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.widget.CellContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** The desktop and the dock as the user works them: add, drag, group, the desktop's menu. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreen.NoWallpaper.class)
public class DesktopJobsTest extends HomeScreen {
    /** Starts the home screen with Mail and Chat installed and both put on the desktop from the start menu. */
    private HomeActivity homeWithTwoApps() throws Exception {
        install("test.chat", "Chat", null);
        install("test.mail", "Mail", null);
        HomeActivity home = startHome();
        // Waits for the installed-app list to hold more than two entries, so the asynchronous load
        // has picked up both installs before the loop below reads it.
        settle(() -> LauncherServices.installedApps().apps.size() > 2);
        SearchAppView search = home.getSettingWindow().searchAppView;
        for (AppEntry app : LauncherServices.installedApps().apps) {
            // Only the two test packages are placed; every other entry in the list is skipped.
            if (!app.packageName.startsWith("test.")) continue;
            // Marks the app as the start menu's long-pressed one and fires popup item 1 for it,
            // the step the tests below rely on to place each app on the desktop.
            search.longPressedApp = app;
            search.popupMenu.e.h.onItemClick(1);
        }
        return home;
    }

    /** One touch event with a finger at each (x, y) pair, in window coordinates, sent to the home screen's window. */
    private static void touch(HomeActivity home, long downTime, int action, float... xy) {
        // Values are read as (x, y) pairs: two values give one finger, four give two, and an odd
        // trailing value is ignored.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            fingers[i] = new MotionEvent.PointerProperties();
            // Ids run from 0, so each finger keeps the same id in every event of a gesture and
            // moves can be matched to it.
            fingers[i].id = i;
            fingers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
        }
        // The shared downTime ties every event to one gesture, and the event time is the current
        // uptime; the remaining arguments are meta state 0, button state 0, x and y precision 1,
        // device 0, edge flags 0, a touchscreen source and flags 0.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count, fingers, coords,
                0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
        // Dispatching to the decor view sends the event through the whole view tree, so the
        // coordinates must be in window space.
        home.getWindow().getDecorView().dispatchTouchEvent(event);
        // The event came from obtain's pool, so it is recycled once dispatch is done.
        event.recycle();
        // Advancing the paused looper by 50 ms runs posted work and moves the clock on, so the
        // next event carries a later time and gesture timeouts can expire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** One finger down at (x, y1), moved to y2 in steps, and lifted. */
    private static void swipe(HomeActivity home, float x, float y1, float y2) {
        long down = SystemClock.uptimeMillis();
        touch(home, down, MotionEvent.ACTION_DOWN, x, y1);
        // Four evenly spaced moves: for y1 = 100 and y2 = 260 the finger passes 140, 180, 220 and
        // 260.
        for (int step = 1; step <= 4; step++) {
            touch(home, down, MotionEvent.ACTION_MOVE, x, y1 + (y2 - y1) * step / 4);
        }
        touch(home, down, MotionEvent.ACTION_UP, x, y2);
    }

    /** Two fingers at x ± from, moved to x ± to, and lifted. */
    private static void pinch(HomeActivity home, float x, float y, float from, float to) {
        long down = SystemClock.uptimeMillis();
        touch(home, down, MotionEvent.ACTION_DOWN, x - from, y);
        // The second finger goes down as pointer index 1, shifted into the action's index bits,
        // and this event carries both fingers.
        touch(home, down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - from, y, x + from, y);
        for (int step = 1; step <= 4; step++) {
            // d is half the gap between the fingers, moved in four steps: from 40 to 160 it takes
            // 70, 100, 130 and 160.
            float d = from + (to - from) * step / 4;
            touch(home, down, MotionEvent.ACTION_MOVE, x - d, y, x + d, y);
        }
        // Pointer 1 lifts first, while both fingers are still reported, and then the last finger
        // lifts with a plain up.
        touch(home, down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - to, y, x + to, y);
        touch(home, down, MotionEvent.ACTION_UP, x - to, y);
    }

    /** Presses the item at cell of the current page until it lifts, moves it over cell (x, y) of target and lets it go. */
    private static void drag(HomeActivity home, int fromX, int fromY, CellContainer target, int x, int y) {
        // Idling first lets pending layout and adds finish, so the view positions read below are
        // current.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View item = home.getDesktop().getCurrentPage().getViewAtCell(new Point(fromX, fromY));
        int[] from = new int[2];
        int[] into = new int[2];
        item.getLocationInWindow(from);
        target.getLocationInWindow(into);
        // Aims at the centre of the target cell: with the container at x 0, cells 100 px wide and
        // x = 3, px is 350.
        float px = into[0] + (x + 0.5f) * target.getCellWidth();
        float py = into[1] + (y + 0.5f) * target.getCellHeight();
        long down = SystemClock.uptimeMillis();
        // The press lands on the item's centre, which makes it the view that gets the touch.
        touch(home, down, MotionEvent.ACTION_DOWN, from[0] + item.getWidth() / 2f, from[1] + item.getHeight() / 2f);
        // Holding still for a second, longer than the long-press timeout, lets the item lift
        // before it moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A single move jumps straight to the target cell's centre, and the finger lifts there.
        touch(home, down, MotionEvent.ACTION_MOVE, px, py);
        touch(home, down, MotionEvent.ACTION_UP, px, py);
    }

    @Test
    public void eachDesktopGestureRunsTheActionChosenForIt() throws Exception {
        // The actions are written before startHome, and commit stores them at once, so they are in
        // place when the home screen starts; the inward pinch is left unset.
        SharedPreferences.Editor chosen = AppPreferences.getInstance().a.edit();
        chosen.putString(app.getString(R.string.pref_key__gesture_double_tap), "LockScreen");
        chosen.putString(app.getString(R.string.pref_key__gesture_swipe_down), "Notifications");
        chosen.putString(app.getString(R.string.pref_key__gesture_swipe_up), "LauncherSettings");
        chosen.putString(app.getString(R.string.pref_key__gesture_unpinch), "RecentApps").commit();
        HomeActivity home = startHome();
        int[] at = new int[2];
        home.getDesktop().getLocationInWindow(at);
        // The gestures are aimed at the desktop's centre, in window coordinates.
        float x = at[0] + home.getDesktop().getWidth() / 2f;
        float y = at[1] + home.getDesktop().getHeight() / 2f;

        // Two taps, each with its own down time and 50 ms of looper time between events, make a
        // double tap.
        long down = SystemClock.uptimeMillis();
        touch(home, down, MotionEvent.ACTION_DOWN, x, y);
        touch(home, down, MotionEvent.ACTION_UP, x, y);
        down = SystemClock.uptimeMillis();
        touch(home, down, MotionEvent.ACTION_DOWN, x, y);
        touch(home, down, MotionEvent.ACTION_UP, x, y);
        assertActionAsked(9);

        // A downward swipe of 160 px through the centre, followed by an upward one of the same
        // length.
        swipe(home, x, y - 80, y + 80);
        assertActionAsked(2);
        swipe(home, x, y + 80, y - 80);
        // This reads the started-activity queue, so the null check after the inward pinch only
        // sees what came later.
        assertEquals(MainSettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The fingers start 80 px apart and end 320 px apart, so this is the spreading gesture.
        pinch(home, x, y, 40, 160);
        assertActionAsked(1);

        // the pinch is left at None: nothing runs
        pinch(home, x, y, 160, 40);
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(shadowOf(app).getNextStartedActivity());

        // a long press on the page still opens the desktop menu
        down = SystemClock.uptimeMillis();
        // Holding for a second before lifting turns the press on the empty page into a long press.
        touch(home, down, MotionEvent.ACTION_DOWN, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(home, down, MotionEvent.ACTION_UP, x, y);
        assertEquals(View.VISIBLE, home.getDesktopOption().getVisibility());
    }

    /**
     * The stored item list of the first desktop page, as opposed to the views shown on it.
     */
    private static List<AppItem> stored() {
        return LauncherServices.c().getDesktop().get(0);
    }

    @Test
    public void anAppAddedFromTheStartMenuIsDraggedToAnotherCellAndIntoTheDock() throws Exception {
        HomeActivity home = homeWithTwoApps();
        List<AppItem> page = stored();
        // Chat is stored first at column 0 and Mail at column 1, one view each on the page.
        assertEquals(2, page.size());
        assertEquals("Chat", page.get(0).label);
        assertEquals(0, page.get(0).x);
        assertEquals(1, page.get(1).x);
        assertEquals(2, home.getDesktop().getCurrentPage().getChildCount());

        // Moves Chat from cell (0,0) to (3,2) on the same page; afterwards the test expects it at
        // index 1 of the stored list, behind Mail.
        drag(home, 0, 0, home.getDesktop().getCurrentPage(), 3, 2);
        AppItem chat = stored().get(1);
        assertEquals("Chat", chat.label);
        assertEquals(3, chat.x);
        assertEquals(2, chat.y);
        // Still two views, so the item was moved rather than copied.
        assertEquals(2, home.getDesktop().getCurrentPage().getChildCount());

        // Dropping Chat on dock cell (1,0) takes it out of the page's stored list and puts it into
        // the dock's, with column 1 kept.
        drag(home, 3, 2, home.getDock(), 1, 0);
        assertEquals(1, stored().size());
        assertEquals("Chat", LauncherServices.c().getDock().get(0).label);
        assertEquals(1, LauncherServices.c().getDock().get(0).x);
        assertEquals(1, home.getDock().getChildCount());
        assertEquals(1, home.getDesktop().getCurrentPage().getChildCount());
    }

    @Test
    public void anAppDroppedOnAnotherMakesAGroupOfTwo() throws Exception {
        HomeActivity home = homeWithTwoApps();
        // Drops the item from cell (1,0) onto the one at (0,0).
        drag(home, 1, 0, home.getDesktop().getCurrentPage(), 0, 0);
        List<AppItem> page = stored();
        assertEquals(1, page.size());
        assertEquals(AppItem.Type.GROUP, page.get(0).type);
        assertEquals(2, page.get(0).children.size());
        CellContainer cells = home.getDesktop().getCurrentPage();
        // One group view replaces the two app views.
        assertEquals(1, cells.getChildCount());

        // a click on the group opens its popup with both apps
        cells.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, home.getGroupPopup().getVisibility());
        assertEquals(2, home.getGroupPopup().cellContainer.getChildCount());
    }

    @Test
    public void theDesktopMenuAddsAPageAndMarksTheHomePage() throws Exception {
        HomeActivity home = startHome();
        home.getDesktop().getCurrentPage().performLongClick();
        // The condition never holds, so this call only gives queued main-thread work time to run.
        settle(10, () -> false);
        assertEquals(View.VISIBLE, home.getDesktopOption().getVisibility());
        assertEquals(7, home.getDesktopOption().adapter.getAdapterItemCount());
        // entry 3 adds a page, which the desktop then shows
        home.getDesktopOption().findViewHolderForAdapterPosition(3).itemView.performClick();
        // Choosing an entry closes the menu.
        assertEquals(View.GONE, home.getDesktopOption().getVisibility());
        assertEquals(2, home.getDesktop().getPages().size());
        // The new page is the second one (index 1), and the desktop switches to it.
        assertEquals(1, home.getDesktop().getCurrentItem());
        // The stored page count goes from the default of 1 to 2.
        assertEquals(2, AppPreferences.getInstance().c(R.string.pref_key__desktop_page_count, 1));
        assertEquals(2, home.getPageIndicator().getCount());
        assertEquals(View.VISIBLE, home.getPageIndicator().getVisibility());

        // entry 5 makes the shown page the home page
        home.getDesktop().getCurrentPage().performLongClick();
        settle(10, () -> false);
        home.getDesktopOption().findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(1, AppPreferences.getInstance().v());
        assertTrue(home.getDesktop().getInEditMode());

        // entry 4 removes the shown page; with one page left the dots hide
        home.getDesktopOption().findViewHolderForAdapterPosition(4).itemView.performClick();
        settle(10, () -> false);
        assertEquals(1, home.getDesktop().getPages().size());
        // With one page left the indicator is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, home.getPageIndicator().getVisibility());
    }
}
