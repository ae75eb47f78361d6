/*
 * Feeds notifications straight into NotificationService and checks the home screen's notification
 * centre. The centre should show one line per notification, headed by the posting app's label, and
 * drop the line of a removed one. The service's shadow holds the active-notification list, and the
 * listener callbacks are called by hand.
 */
package com.selsalor.computerlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.selsalor.computerlauncher.customview.GroupTitleNotificationView;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.service.NotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationListenerService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The notification centre beside the desktop, fed by the notification listener service. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreen.NoWallpaper.class)
public class NotificationCentreTest extends HomeScreen {
    private StatusBarNotification post(ShadowNotificationListenerService shadow, NotificationService service, String pkg, String title) {
        Notification n = new Notification.Builder(app, "test").setSmallIcon(android.R.drawable.star_on)
                .setContentTitle(title).setContentText(title + " text").build();
        // The shadow adds n to its active list under pkg with id 1; the matching
        // StatusBarNotification is then found in the service's own list by key, or null is
        // returned when none matches.
        String key = shadow.addActiveNotification(pkg, 1, n);
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            if (sbn.getKey().equals(key)) return sbn;
        }
        return null;
    }

    @Test
    public void twoPostedNotificationsShowAndACancelledOneLeaves() throws Exception {
        install("test.mail", "Mail", null);
        install("test.chat", "Chat", null);
        // Naming this package's NotificationService in enabled_notification_listeners marks
        // notification access as granted, which is why the permission text is expected to be GONE.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + NotificationService.class.getName());
        HomeActivity home = startHome();
        GroupTitleNotificationView centre = home.getNotificationView();
        assertEquals(View.GONE, home.getPermissionText().getVisibility());

        home.getTaskBar().findViewById(R.id.btn_task_notification).performClick();
        settle(10, () -> false);
        // The service is built and created separately from the home screen; both posts go through
        // its onNotificationPosted.
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        ShadowNotificationListenerService shadow = shadowOf(service);
        service.onNotificationPosted(post(shadow, service, "test.mail", "Lunch"));
        StatusBarNotification chat = post(shadow, service, "test.chat", "Hello");
        service.onNotificationPosted(chat);
        // lines is read once, and the waits below poll this same list object, so they depend on
        // the centre updating it in place.
        List<String> lines = centre.lines;
        settle(() -> lines.size() == 2);
        assertEquals(View.VISIBLE, centre.getVisibility());
        // Compared as sets because the order of the two lines is not checked; each line is the app
        // label, a colon, the title, a newline and the text.
        assertEquals(Set.of("Chat: Hello\nHello text", "Mail: Lunch\nLunch text"), new HashSet<>(lines));

        // Both steps run: cancelNotification takes the notification off the shadow's active list,
        // and onNotificationRemoved tells the service it is gone.
        service.cancelNotification(chat.getKey());
        service.onNotificationRemoved(chat);
        settle(() -> lines.size() == 1);
        assertEquals(List.of("Mail: Lunch\nLunch text"), lines);
    }
}
