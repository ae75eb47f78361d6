/*
 * An RxJava Action holding the service, so the clear runs on whichever scheduler the calling chain
 * uses, before the publish step stores the new list.
 */
package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.service.NotificationService;

import io.reactivex.functions.Action;

/** First step of NotificationService.publishNotifications: empties the published list. */
public final class NotificationsClearAction implements Action {
    public final NotificationService service;

    public NotificationsClearAction(NotificationService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.databaseHolder.clearNotifications();
    }
}
