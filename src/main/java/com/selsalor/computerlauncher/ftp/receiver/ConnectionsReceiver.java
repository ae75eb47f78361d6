package com.selsalor.computerlauncher.ftp.receiver;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.google.android.gms.dynamic.h8;
import com.google.android.gms.dynamic.j8;
import com.google.android.gms.dynamic.n8;
import com.google.android.gms.dynamic.p8;
import com.google.android.gms.dynamic.yl1;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.ftp.service.ConnectionsService;

import java.util.ArrayList;

public class ConnectionsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.example.computerlauncher.darkmode.action.START_FTPSERVER".equals(action)) {
            Intent service = new Intent(context, ConnectionsService.class);

            Bundle extras = intent.getExtras();
            if (extras != null) {
                service.putExtras(extras);
            }

            if (!yl1.d(context)) {
                context.startService(service);
            }
        } else if ("com.example.computerlauncher.darkmode.action.STOP_FTPSERVER".equals(action)) {
            Intent service = new Intent(context, ConnectionsService.class);

            Bundle extras = intent.getExtras();
            if (extras != null) {
                service.putExtras(extras);
            }

            context.stopService(service);
        } else if ("com.example.computerlauncher.darkmode.action.FTPSERVER_STARTED".equals(action)) {
            long when = System.currentTimeMillis();

            String ftp_notif_title = context.getResources().getString(R.string.ftp_notif_title);
            String ftp_notif_text  = context.getResources().getString(R.string.ftp_notif_text);

            ftp_notif_text = String.format(ftp_notif_text, yl1.a(context));
            String ftp_notif_starting = context.getResources().getString(R.string.ftp_notif_starting);
            String ftp_notif_stop_server = context.getResources().getString(R.string.ftp_notif_stop_server);

            Intent notInt = new Intent("com.example.computerlauncher.darkmode.action.STOP_FTPSERVER");
            notInt.setPackage("com.example.computerlauncher.darkmode");
            PendingIntent notPendInt = PendingIntent.getBroadcast(context, 0, notInt, PendingIntent.FLAG_ONE_SHOT);

            j8 builder = new j8(context, "ftp_channel");
            builder.e = j8.b(ftp_notif_title);
            builder.f = j8.b(ftp_notif_text);
            builder.p.icon=R.drawable.ic_notification_ftp;
            builder.p.tickerText = j8.b(ftp_notif_starting);
            builder.p.when = when;
            builder.c(2, true);
            builder.p.defaults = -1;
            builder.p.flags |= 1;

            builder.m = 1;
            builder.k = "service";
            builder.h = 2;

            builder.i = false;

            IconCompat icon = IconCompat.createWithResource(null, "", R.drawable.ic_notification_ftp);
            Bundle bundle = new Bundle();
            CharSequence charSequence = j8.b(ftp_notif_stop_server);
            ArrayList<p8> arrayList = new ArrayList<>();
            ArrayList<p8> arrayList2 = new ArrayList<>();
            p8[] remoteInputArr = null;
            p8[] remoteInputArr2 = arrayList.isEmpty() ? null : (p8[]) arrayList.toArray(new p8[arrayList.size()]);
            if (!arrayList2.isEmpty()) {
                remoteInputArr = (p8[]) arrayList2.toArray(new p8[arrayList2.size()]);
            }
            h8 notificationAction = new h8(icon, charSequence, notPendInt, bundle, remoteInputArr2, remoteInputArr, true, 0, true, false);
            builder.b.add(notificationAction);

            Notification n = builder.a();
            n8 notman = new n8(context);
            Bundle extras = n.extras;
            boolean useSideChannel = extras != null && extras.getBoolean("android.support.useSideChannel");
            if (useSideChannel) {
                notman.a(new n8.a(notman.a_3.getPackageName(),916,null, n));
                notman.b_3.cancel(null,916);
            } else {
                notman.b_3.notify(null,916,n);
            }
        } else if ("com.example.computerlauncher.darkmode.action.FTPSERVER_STOPPED".equals(action)) {
            n8 notman = new n8(context);
            notman.b_3.cancel(null, 916);
        }
    }
}
