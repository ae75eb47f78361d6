/*
 * An RxJava Action that, when run, deletes every row of the recentapp table in the held database.
 */
package com.google.android.gms.dynamic;

import io.reactivex.functions.Action;

public final class ClearRecentAppsTask implements Action {
    public final DatabaseHolder helper;

    public ClearRecentAppsTask(DatabaseHolder helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        helper.database.delete("recentapp", null, null);
    }
}
