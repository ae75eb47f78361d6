/*
 * Tests NotificationService as a notification listener: notifications are added to its Robolectric
 * shadow, commands arrive as broadcasts with a "command" extra, and the service writes the visible
 * list into a notification table in its own database, which the test reads back ordered by
 * position. Hidden apps and the setting for ongoing notifications are changed in AppPreferences
 * and applied through their own broadcasts. Publishing is not immediate, so assertPublished polls
 * the table.
 */
package com.selsalor.computerlauncher.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.google.android.gms.dynamic.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationListenerService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    private Context context;
    private NotificationService service;
    private ShadowNotificationListenerService shadow;

    @Before
    public void start() {
        context = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(NotificationService.class).create().get();
        shadow = shadowOf(service);
    }

    private String post(String pkg, int id, String title, boolean ongoing) {
        // Each notification has a title and a "title text" body; ongoing marks it as one the user
        // cannot swipe away.
        Notification n = new Notification.Builder(context, "test").setSmallIcon(android.R.drawable.star_on)
                .setContentTitle(title).setContentText(title + " text").setOngoing(ongoing).build();
        // The shadow returns the new notification's key, which the remove command needs.
        return shadow.addActiveNotification(pkg, id, n);
    }

    private void send(String action, String command) {
        context.sendBroadcast(new Intent(action).putExtra("command", command));
        // Idling the main looper delivers the broadcast to the service before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the published list (package: title rows) is the expected one. */
    private void assertPublished(String... expected) throws InterruptedException {
        List<String> rows = null;
        // Retries up to 100 times, 20 ms apart, about two seconds, re-querying each time; if the
        // rows never match, the final assertEquals reports the last rows read.
        for (int i = 0; i < 100; i++) {
            rows = new ArrayList<>();
            try (Cursor c = service.databaseHolder.database.rawQuery(
                    "SELECT package, title FROM notification ORDER BY position", null)) {
                while (c.moveToNext()) rows.add(c.getString(0) + ": " + c.getString(1));
            }
            if (rows.equals(Arrays.asList(expected))) return;
            Thread.sleep(20);
            // Idling after each sleep lets work the service posted to the main thread run before
            // the next query.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(expected), rows);
    }

    @Test
    public void listsPostedNotificationsAndRemovesOne() throws Exception {
        // Only the mail key is kept, since only that notification is removed later.
        String mailKey = post("com.example.mail", 1, "Mail", false);
        post("com.example.chat", 2, "Chat", false);
        send("com.lockscreen.NOTIFICATION_LISTENER_SERVICE", "list");
        assertPublished("com.example.mail: Mail", "com.example.chat: Chat");

        context.sendBroadcast(new Intent("com.lockscreen.NOTIFICATION_LISTENER_SERVICE")
                .putExtra("command", "remove_notification").putExtra("key", mailKey).putExtra("id", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, service.getActiveNotifications().length);
        send("com.lockscreen.NOTIFICATION_LISTENER_SERVICE", "list");
        assertPublished("com.example.chat: Chat");
    }

    @Test
    public void skipsHiddenAppsAndShowsOngoingOnlyWhenSet() throws Exception {
        post("com.example.mail", 1, "Mail", false);
        post("com.example.chat", 2, "Chat", false);
        // Music is ongoing, so by default the list leaves it out.
        post("com.example.music", 3, "Music", true);
        send("com.lockscreen.NOTIFICATION_LISTENER_SERVICE", "list");
        assertPublished("com.example.mail: Mail", "com.example.chat: Chat");

        AppPreferences.getInstance().a.edit().putStringSet("pref_key__hidden_apps",
                new java.util.HashSet<>(Arrays.asList("ComponentInfo{com.example.chat/com.example.chat.Main}"))).commit();
        // Sent with no command extra; the action alone makes the service re-read the hidden set
        // and publish again.
        send("update_hiden_app", null);
        assertPublished("com.example.mail: Mail");

        AppPreferences.getInstance().putBoolean(context.getString(
                com.selsalor.computerlauncher.darkmode.R.string.pref_key__desktop_show_cancelable_notification), true);
        send("update_cancelable_noti", null);
        assertPublished("com.example.mail: Mail", "com.example.music: Music");

        // The same key is written here as a literal, so this also checks that the string resource
        // holds that key.
        AppPreferences.getInstance().putBoolean("pref_key__desktop_show_cancelable_notification", false);
        send("update_cancelable_noti", null);
        assertPublished("com.example.mail: Mail");
    }
}
