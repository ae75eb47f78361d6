package com.google.android.gms.dynamic;

import android.app.PendingIntent;

/** One posted notification as NotificationService lists it. */
public class PostedNotification {
    /** Position in the service's list. */
    public int a;
    /** StatusBarNotification id. */
    public int b;
    /** Package that posted it. */
    public String c;
    /** Label of that package's app. */
    public String d;
    /** Post time. */
    public long e;
    /** Title. */
    public String f;
    /** Text. */
    public String g;
    /** StatusBarNotification key. */
    public String h;
    /** Clearable. */
    public boolean i;
    /** Content intent, sent by the "view_notification" command. */
    public PendingIntent j;
}
