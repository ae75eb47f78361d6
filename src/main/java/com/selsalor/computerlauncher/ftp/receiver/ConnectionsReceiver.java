/*
 * Routes four broadcast actions for the FTP server. Start and stop requests become calls that
 * start or stop ConnectionsService, and any extras are copied onto the service intent. The started
 * and stopped notices show or remove an ongoing notification. Every action name is the package
 * name plus a fixed suffix, so each branch matches only this app's actions. The show and cancel
 * branches both use notification id 916, so those two values must stay equal. The notification's
 * stop button sends the stop action back to this receiver.
 */
package com.selsalor.computerlauncher.ftp.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.dynamic.FtpServerStatus;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.ftp.service.ConnectionsService;

public class ConnectionsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        String action = intent.getAction();
        // Each comparison calls equals on the built string, so a null action matches no branch and
        // the broadcast is ignored; for a package "x.y" this branch expects
        // "x.y.action.START_FTPSERVER".
        if ((context.getPackageName() + ".action.START_FTPSERVER").equals(action)) {
            Intent service = new Intent(context, ConnectionsService.class);

            Bundle extras = intent.getExtras();
            if (extras != null) {
                service.putExtras(extras);
            }

            // The service is started only when FtpServerStatus.d returns false for this context;
            // otherwise the request is dropped.
            if (!FtpServerStatus.d(context)) {
                context.startService(service);
            }
        } else if ((context.getPackageName() + ".action.STOP_FTPSERVER").equals(action)) {
            Intent service = new Intent(context, ConnectionsService.class);

            Bundle extras = intent.getExtras();
            if (extras != null) {
                service.putExtras(extras);
            }

            context.stopService(service);
        } else if ((context.getPackageName() + ".action.FTPSERVER_STARTED").equals(action)) {
            long when = System.currentTimeMillis();

            String ftp_notif_title = context.getResources().getString(R.string.ftp_notif_title);
            String ftp_notif_text  = context.getResources().getString(R.string.ftp_notif_text);

            // The text resource is a format string, and its placeholder is filled with the value
            // returned by FtpServerStatus.a.
            ftp_notif_text = String.format(ftp_notif_text, FtpServerStatus.a(context));
            String ftp_notif_starting = context.getResources().getString(R.string.ftp_notif_starting);
            String ftp_notif_stop_server = context.getResources().getString(R.string.ftp_notif_stop_server);

            Intent stopIntent = new Intent(context.getPackageName() + ".action.STOP_FTPSERVER");
            // Setting the package limits the stop broadcast to this app's receivers, so the
            // notification button reaches this same receiver.
            stopIntent.setPackage(context.getPackageName());
            // FLAG_ONE_SHOT lets this pending intent fire only once, and request code 0 is used
            // for it.
            PendingIntent stopPendingIntent = PendingIntent.getBroadcast(context, 0, stopIntent, PendingIntent.FLAG_ONE_SHOT);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "ftp_channel");
            builder.setContentTitle(ftp_notif_title);
            builder.setContentText(ftp_notif_text);
            builder.setSmallIcon(R.drawable.ic_notification_ftp);
            builder.setTicker(ftp_notif_starting);
            builder.setWhen(when);
            builder.setOngoing(true);
            builder.setDefaults(NotificationCompat.DEFAULT_ALL);

            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            builder.setCategory("service");
            builder.setPriority(NotificationCompat.PRIORITY_MAX);

            builder.setShowWhen(false);

            builder.addAction(R.drawable.ic_notification_ftp, ftp_notif_stop_server, stopPendingIntent);

            Notification notification = builder.build();
            // A notification on API 26 and later needs its channel to exist; creating
            // "ftp_channel" again with the same id does not make a second channel, so it runs on
            // every start.
            if (Build.VERSION.SDK_INT >= 26) {
                context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("ftp_channel", ftp_notif_title, NotificationManager.IMPORTANCE_DEFAULT));
            }
            NotificationManagerCompat.from(context).notify(916, notification);
        } else if ((context.getPackageName() + ".action.FTPSERVER_STOPPED").equals(action)) {
            NotificationManagerCompat.from(context).cancel(916);
        }
    }
}
