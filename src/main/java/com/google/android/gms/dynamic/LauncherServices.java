package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.AppObject;

/**
 * The launcher's shared services: installedApps() the installed-app list, b() the settings, c() the database,
 * d() the home screen's event handler, f() the Room repository.
 */
public class LauncherServices {
    /** The services as the home screen set them up (HomeLauncherServices); null before its first start. */
    public static LauncherServices a;
    public HomeEventHandler eventHandler;

    /** The home screen's event handler. */
    public static HomeEventHandler d() {
        return a == null ? null : a.eventHandler;
    }

    public static AppRepository installedApps() {
        return AppRepository.get(AppObject.instance);
    }

    public static AppPreferences b() {
        return AppPreferences.getInstance();
    }

    private static DatabaseHolder database;
    private static AppObject databaseApp;

    /** The launcher's database, opened once for the application. */
    public static DatabaseHolder c() {
        if (database == null || databaseApp != AppObject.instance) {
            database = new DatabaseHolder(AppObject.instance);
            databaseApp = AppObject.instance;
        }
        return database;
    }

    private static FtpUserRepository repository;
    private static AppObject repositoryApp;

    /** The repository over the app's Room database, made once for the application. */
    public static FtpUserRepository f() {
        if (repository == null || repositoryApp != AppObject.instance) {
            repository = new FtpUserRepository(AppObject.instance);
            repositoryApp = AppObject.instance;
        }
        return repository;
    }
}
