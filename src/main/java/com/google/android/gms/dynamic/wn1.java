package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.AppObject;

/**
 * The launcher's shared services: a() the installed-app list, b() the settings, c() the database,
 * d() the home screen's event handler, f() the Room repository.
 */
public class wn1 {
    /** The services as the home screen set them up (xe1); null before its first start. */
    public static wn1 a;
    public ve1 eventHandler;

    /** The home screen's event handler. */
    public static ve1 d() {
        return a == null ? null : a.eventHandler;
    }

    public static AppRepository a() {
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

    private static a31 repository;
    private static AppObject repositoryApp;

    /** The repository over the app's Room database, made once for the application. */
    public static a31 f() {
        if (repository == null || repositoryApp != AppObject.instance) {
            repository = new a31(AppObject.instance);
            repositoryApp = AppObject.instance;
        }
        return repository;
    }
}
