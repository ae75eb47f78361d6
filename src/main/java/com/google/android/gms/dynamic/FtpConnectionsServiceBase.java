/*
 * Runs an FTP server on its own background thread and restarts it whenever the stored FTP user
 * rows change. onCreate starts a HandlerThread and asks the subclass's a() for the handler d on
 * its looper. onStartCommand subscribes to the FTPEntity table, and each emission has
 * FtpUsersConsumer store new settings in e and post a message to d. onDestroy posts arg1 == 2 so
 * the handler stops the server and quits the thread. Subclasses supply c (start), d() (stop) and b
 * (the running server or null).
 */
package com.google.android.gms.dynamic;

import android.app.Service;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import androidx.room.RoomSQLiteQuery;

import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax;
import io.reactivex.schedulers.Schedulers;

/**
 * ftp service lấy danh sách ftp server từ csdl
 */
public abstract class FtpConnectionsServiceBase extends Service {

    /**
     * Messages to this handler run one at a time on the service thread, so a stop and a restart
     * never interleave.
     */
    public FtpServerHandler d;
    /**
     * Written by FtpUsersConsumer before it posts to d.
     */
    public FtpServerSettings e;
    /**
     * Null until the first onStartCommand.
     */
    public Disposable f;
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started.
        return null;
    }

    /**
     * Starts the server; the handler reads the listener port only when this returns true.
     */
    public abstract boolean c();

    /**
     * Stops the server; the handler calls it whenever b() is non-null and then zeroes
     * FtpServerStatus.port.
     */
    public abstract void d() ;

    public abstract FtpServerHandler a(Looper looper, FtpConnectionsServiceBase service);

    /**
     * After a successful c(), the handler casts this to DefaultFtpServer.
     */
    public abstract Object b();

    @Override
    public void onCreate() {
        HandlerThread thread = new HandlerThread("ServiceStartArguments",
                Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        // onCreate runs before any onStartCommand, so d exists before the consumer can post to it.
        d = a(thread.getLooper(), this);
    }

    @Override
    public void onDestroy() {
        try {
            Message message = d.obtainMessage();
            // arg1 == 2 makes the handler leave the server stopped and quit its looper.
            message.arg1 = 2;
            d.sendMessage(message);
            f.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart by the system delivers a null intent; nothing is subscribed then.
        if (intent == null) return START_REDELIVER_INTENT;
        FtpUserDao dao = LauncherServices.f().database.ftpUserDao();
        Objects.requireNonNull(dao);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from FTPEntity", 0);
        // Watches every FTPEntity row through the dao; each change is sent to FtpUsersConsumer, and the
        // subscription is stored in f for onDestroy.
        // A repeated start replaces the earlier subscription.
        if (f != null) {
            f.dispose();
        }
        // The query runs on an io thread and the consumer on the main thread; RequestMax requests
        // without limit.
        f = RxRoomCompat.createFlowable(dao.database, false, new String[]{"FTPEntity"}, new FtpUsersLoader(dao, query))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FtpUsersConsumer(this), Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION, RequestMax.INSTANCE);

        return START_STICKY;
    }

}
