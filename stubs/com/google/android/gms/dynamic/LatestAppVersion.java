// Stands in for AppUpdater (com.github.javiersantos:AppUpdater, JitPack only): the background look-up of the latest version (LatestAppVersion); there is no store here, so it finds none.
package com.google.android.gms.dynamic;

import android.content.Context;
import android.os.AsyncTask;

public class LatestAppVersion extends AsyncTask<Void, Void, Boolean> {
    public final LibraryListener listener;

    public LatestAppVersion(Context context, Boolean fromUtils, UpdateFrom updateFrom, Object gitHub, LibraryListener listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return Boolean.FALSE;
    }

    @Override
    protected void onPostExecute(Boolean updateAvailable) {
        listener.onResult(updateAvailable);
    }
}
