package com.google.android.gms.dynamic;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.apache.ftpserver.impl.DefaultFtpServer;

/**
 * Runs the FTP service's server on the service thread: any message stops a running server, then
 * starts it with the current settings, or with arg1 == 2 leaves it stopped and ends the thread.
 * Each outcome is broadcast to the app (FTPSERVER_STARTED / FTPSERVER_STOPPED).
 */
public class FtpServerHandler extends Handler {
    public final FtpConnectionsServiceBase service;

    public FtpServerHandler(Looper looper, FtpConnectionsServiceBase service) {
        super(looper);
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        if (service.b() != null) {
            service.d();
            FtpServerStatus.port = 0;
        }
        if (msg.arg1 == 2) {
            send("FTPSERVER_STOPPED");
            getLooper().quitSafely();
        } else if (service.c()) {
            FtpServerStatus.port = ((DefaultFtpServer) service.b()).getListener("default").getPort();
            send("FTPSERVER_STARTED");
        }
    }

    private void send(String action) {
        service.sendBroadcast(new Intent(service.getPackageName() + ".action." + action).setPackage(service.getPackageName()));
    }
}
