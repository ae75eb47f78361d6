package com.zenrero.roomdatabase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.android.gms.dynamic.AccountDao;
import com.google.android.gms.dynamic.LauncherAccount;
import com.google.android.gms.dynamic.FtpUserDao;
import com.google.android.gms.dynamic.FtpUserEntity;
import com.google.android.gms.dynamic.WindowActionDao;
import com.google.android.gms.dynamic.WindowAction;

/**
 * The app's Room database: the launcher accounts (account_tb), the FTP server's user
 * (FTPEntity) and the window actions (window_action_table). One instance per process.
 */
@Database(entities = {LauncherAccount.class, FtpUserEntity.class, WindowAction.class}, version = 1, exportSchema = false)
public abstract class MacLaucherDatabase extends RoomDatabase {
    private static MacLaucherDatabase instance;

    public static synchronized MacLaucherDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), MacLaucherDatabase.class, "mac_launcher.db").build();
        }
        return instance;
    }

    /** The account DAO. */
    public abstract AccountDao accountDao();

    /** The FTP user DAO. */
    public abstract FtpUserDao ftpUserDao();

    /** The window-action DAO. */
    public abstract WindowActionDao windowActionDao();
}
