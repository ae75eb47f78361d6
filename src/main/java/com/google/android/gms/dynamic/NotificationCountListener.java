package com.google.android.gms.dynamic;

/** Hears how many notifications the notification list holds (the home screen's taskbar badge). */
public interface NotificationCountListener {
    void updateNotificationBadge(int count);
}
