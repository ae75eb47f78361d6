/*
 * Holds the service and the list given at construction; run writes that list through the service's
 * database holder, then sends the listener broadcast.
 */
package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.service.NotificationService;

import java.util.List;

import io.reactivex.functions.Action;

/** Last step of NotificationService.publishNotifications: stores the list and tells the launcher. */
public final class NotificationsPublishAction implements Action {
    public final NotificationService service;
    public final List<PostedNotification> notifications;

    public NotificationsPublishAction(NotificationService service, List<PostedNotification> notifications) {
        this.service = service;
        this.notifications = notifications;
    }

    @Override
    public void run() {
        service.databaseHolder.saveNotifications(notifications);
        // The broadcast follows the save, so a receiver that reads the store on this action sees
        // the new list rather than the cleared one.
        service.sendBroadcast(new android.content.Intent("com.lockscreen.NOTIFICATION_LISTENER"));
    }
}
