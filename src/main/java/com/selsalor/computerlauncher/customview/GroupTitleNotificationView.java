package com.selsalor.computerlauncher.customview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.dynamic.NotificationCountListener;
import com.google.android.gms.dynamic.LauncherServices;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification centre's list: the notifications NotificationService publishes in the
 * notification table, newest first. It is read again whenever the service tells of a change, and
 * the listener hears the count.
 */
public class GroupTitleNotificationView extends ListView {
    public NotificationCountListener listener;
    public final List<String> lines = new ArrayList<>();
    public final ArrayAdapter<String> adapter;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reload();
        }
    };

    public GroupTitleNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lines);
        setAdapter(adapter);
    }

    /** Asks the notification service to publish its list again, and shows what is published now. */
    public static void refreshNotifications(GroupTitleNotificationView view) {
        view.getContext().sendBroadcast(new Intent("com.lockscreen.NOTIFICATION_LISTENER_SERVICE")
                .putExtra("command", "list").setPackage(view.getContext().getPackageName()));
        view.reload();
    }

    public void setNotificationUpdateListener(NotificationCountListener listener) {
        this.listener = listener;
    }

    public void reload() {
        lines.clear();
        try (Cursor cursor = LauncherServices.c().database.rawQuery("SELECT label, title, text FROM notification ORDER BY post_time DESC", null)) {
            while (cursor.moveToNext()) {
                String text = cursor.getString(2);
                lines.add(cursor.getString(0) + ": " + cursor.getString(1) + (text == null ? "" : "\n" + text));
            }
        }
        adapter.notifyDataSetChanged();
        if (listener != null) {
            // updateNotificationBadge counts two rows ahead of the notifications (the list's group titles)
            listener.updateNotificationBadge(lines.size() + 2);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter("com.lockscreen.NOTIFICATION_LISTENER");
        filter.addAction("NOTIFICATION_EVENT_REMOVE");
        getContext().registerReceiver(receiver, filter);
        reload();
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(receiver);
        super.onDetachedFromWindow();
    }
}
