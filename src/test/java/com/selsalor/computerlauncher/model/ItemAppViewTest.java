/*
 * Builds one desktop and one dock item view under Robolectric and checks that calling a with a
 * number leaves that number in the icon's badgeCount, and that the desktop label sits directly
 * inside the item view.
 */
package com.selsalor.computerlauncher.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Desktop and dock icons bind their views and show a notification count on the icon. */
@RunWith(RobolectricTestRunner.class)
public class ItemAppViewTest {
    @Test
    public void theCountGoesToTheIconsBadge() {
        // Each Builder exposes the view it built through its view field.
        DesktopItemAppView desktopItem = new DesktopItemAppView.Builder(RuntimeEnvironment.getApplication()).view;
        desktopItem.a(3);
        assertEquals(Integer.valueOf(3), desktopItem.itemIcon.badgeCount);
        assertEquals(desktopItem, desktopItem.itemLabel.getParent());

        DockItemAppView dockItem = new DockItemAppView.Builder(RuntimeEnvironment.getApplication()).view;
        dockItem.a(5);
        assertEquals(Integer.valueOf(5), dockItem.itemIcon.badgeCount);
    }
}
