package com.selsalor.computerlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.dynamic.AppEntry;
import com.google.android.gms.dynamic.AppItem;
import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.wn1;
import com.selsalor.computerlauncher.customview.SearchAppView;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.widget.CellContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        settle(() -> wn1.a().apps.size() > 2);
        SearchAppView search = home.getSettingWindow().searchAppView;
        for (AppEntry app : wn1.a().apps) {
            if (!app.packageName.startsWith("test.")) continue;
            search.appLoader = app;
            search.popupMenu.e.h.onItemClick(1);
        }
        return home;
    }

    /** Long-presses the item at cell of the current page and lets it go over cell (x, y) of target. */
    private static void drag(HomeActivity home, int fromX, int fromY, CellContainer target, int x, int y) {
        CellContainer page = home.getDesktop().getCurrentPage();
        page.getViewAtCell(new Point(fromX, fromY)).performLongClick();
        int[] layer = new int[2];
        int[] into = new int[2];
        home.getItemOption().getLocationInWindow(layer);
        target.getLocationInWindow(into);
        float px = into[0] - layer[0] + (x + 0.5f) * target.getCellWidth();
        float py = into[1] - layer[1] + (y + 0.5f) * target.getCellHeight();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, px, py, 0);
            home.getItemOption().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static List<AppItem> stored() {
        return wn1.c().getDesktop().get(0);
    }

    @Test
    public void anAppAddedFromTheStartMenuIsDraggedToAnotherCellAndIntoTheDock() throws Exception {
        HomeActivity home = homeWithTwoApps();
        List<AppItem> page = stored();
        assertEquals(2, page.size());
        assertEquals("Chat", page.get(0).label);
        assertEquals(0, page.get(0).x);
        assertEquals(1, page.get(1).x);
        assertEquals(2, home.getDesktop().getCurrentPage().getChildCount());

        drag(home, 0, 0, home.getDesktop().getCurrentPage(), 3, 2);
        AppItem chat = stored().get(1);
        assertEquals("Chat", chat.label);
        assertEquals(3, chat.x);
        assertEquals(2, chat.y);
        assertEquals(2, home.getDesktop().getCurrentPage().getChildCount());

        drag(home, 3, 2, home.getDock(), 1, 0);
        assertEquals(1, stored().size());
        assertEquals("Chat", wn1.c().getDock().get(0).label);
        assertEquals(1, wn1.c().getDock().get(0).x);
        assertEquals(1, home.getDock().getChildCount());
        assertEquals(1, home.getDesktop().getCurrentPage().getChildCount());
    }

    @Test
    public void anAppDroppedOnAnotherMakesAGroupOfTwo() throws Exception {
        HomeActivity home = homeWithTwoApps();
        drag(home, 1, 0, home.getDesktop().getCurrentPage(), 0, 0);
        List<AppItem> page = stored();
        assertEquals(1, page.size());
        assertEquals(AppItem.Type.GROUP, page.get(0).type);
        assertEquals(2, page.get(0).children.size());
        CellContainer cells = home.getDesktop().getCurrentPage();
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
        settle(10, () -> false);
        assertEquals(View.VISIBLE, home.getDesktopOption().getVisibility());
        assertEquals(7, home.getDesktopOption().adapter.getAdapterItemCount());
        // entry 3 adds a page, which the desktop then shows
        home.getDesktopOption().findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(View.GONE, home.getDesktopOption().getVisibility());
        assertEquals(2, home.getDesktop().getPages().size());
        assertEquals(1, home.getDesktop().getCurrentItem());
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
        assertEquals(View.INVISIBLE, home.getPageIndicator().getVisibility());
    }
}
