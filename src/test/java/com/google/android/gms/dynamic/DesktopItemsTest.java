/*
 * Tests under Robolectric that DatabaseHolder keeps desktop and dock items. Each test saves items
 * through one holder and reads them back, in one case through a second holder built on the same
 * context, as on the next start. The tests cover a page that has nothing on it, a group and its
 * children, a child taken out of a group, and the renumbering of pages after one is removed.
 */
package com.google.android.gms.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The desktop and dock items in the launcher's database: what is saved comes back on the next start. */
@RunWith(RobolectricTestRunner.class)
public class DesktopItemsTest {
    private Context context;
    private DatabaseHolder db;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        db = new DatabaseHolder(context);
    }

    /**
     * Builds an app item whose package and class come from the name: "mail" gives org.example.mail
     * and org.example.mail.Main, at cell (x, y).
     */
    private static AppItem app(String name, int x, int y) {
        AppEntry entry = new AppEntry();
        entry.label = name;
        entry.packageName = "org.example." + name;
        entry.className = "org.example." + name + ".Main";
        AppItem item = AppItem.newAppItem(entry);
        item.x = x;
        item.y = y;
        return item;
    }

    @Test
    public void savedItemsComeBackOnTheirPageAndInTheDock() {
        AppItem item = app("mail", 2, 1);
        db.saveItem(item, 1, DragSource.Desktop);
        db.saveItem(app("phone", 3, 0), 0, DragSource.Dock);

        // A new holder has to read what was stored, so these checks cannot pass on objects that db
        // still holds.
        DatabaseHolder nextStart = new DatabaseHolder(context);
        List<List<AppItem>> pages = nextStart.getDesktop();
        // Only page 1 was used, yet two pages come back, and page 0 is an empty list.
        assertEquals(2, pages.size());
        assertTrue(pages.get(0).isEmpty());
        AppItem back = pages.get(1).get(0);
        assertEquals(item.id, back.id);
        assertEquals(AppItem.Type.APP, back.type);
        assertEquals(2, back.x);
        assertEquals(1, back.y);
        assertEquals(item.intent.getComponent(), back.intent.getComponent());
        List<AppItem> dock = nextStart.getDock();
        assertEquals(1, dock.size());
        assertEquals("phone", dock.get(0).label);
        assertEquals(3, dock.get(0).x);
    }

    @Test
    public void aGroupOfTwoComesBackWithItsItems() {
        AppItem group = AppItem.newGroupItem();
        group.x = 1;
        group.children.add(app("mail", 1, 0));
        group.children.add(app("phone", 2, 0));
        db.saveItem(group, 0, DragSource.Desktop);

        List<AppItem> page = db.getDesktop().get(0);
        assertEquals(1, page.size());
        assertEquals(AppItem.Type.GROUP, page.get(0).type);
        assertEquals(2, page.get(0).children.size());
        assertEquals("phone", page.get(0).children.get(1).label);

        // an item taken out of the group shows on the page again
        AppItem phone = group.children.remove(1);
        // The phone is made visible and the group is updated without it, so the page then holds
        // the group and the phone as separate items.
        db.setItemVisibility(phone, VisibilityState.Visible);
        db.updateItem(group);
        page = db.getDesktop().get(0);
        assertEquals(2, page.size());
        assertEquals(1, page.get(0).children.size());

        // After the group is deleted, the phone, now stored as its own item, is all that is left
        // on page 0.
        db.deleteItem(group, true, false);
        page = db.getDesktop().get(0);
        assertEquals(1, page.size());
        assertEquals("phone", page.get(0).label);
    }

    @Test
    public void removingAPageMovesTheLaterPagesDown() {
        db.saveItem(app("a", 0, 0), 0, DragSource.Desktop);
        db.saveItem(app("b", 0, 0), 1, DragSource.Desktop);
        db.saveItem(app("c", 0, 0), 2, DragSource.Desktop);
        // Pages 0 to 2 hold a, b and c; removing page 1 drops b, and c moves from page 2 to page
        // 1.
        db.removePage(1);
        List<List<AppItem>> pages = db.getDesktop();
        assertEquals(2, pages.size());
        assertEquals("c", pages.get(1).get(0).label);
    }
}
