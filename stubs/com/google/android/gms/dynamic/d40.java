// Stands in for AppUpdater (com.github.javiersantos:AppUpdater, JitPack only): the background look-up of the latest version (LatestAppVersion); there is no store here, so it finds none.
package com.google.android.gms.dynamic;

import android.content.Context;
import android.os.AsyncTask;

public class d40 extends AsyncTask<Void, Void, Boolean> {
    public final t30 a;

    public d40(Context context, Boolean fromUtils, j40 updateFrom, Object gitHub, t30 listener) {
        a = listener;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return Boolean.FALSE;
    }

    @Override
    protected void onPostExecute(Boolean updateAvailable) {
        a.a(updateAvailable);
    }
}
