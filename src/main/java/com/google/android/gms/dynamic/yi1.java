package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.customview.WindowExploreView;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Keeps the FTP server's user for the explorer's "share over FTP": the first stored one, or a new
 * anonymous one (id 0) when none is stored yet.
 */
public final class yi1 implements Consumer<List<o31>> {
    public final WindowExploreView d;

    public yi1(WindowExploreView view) {
        this.d = view;
    }

    @Override
    public void accept(List<o31> users) {
        if (!users.isEmpty()) {
            d.storageHelper = users.get(0);
            return;
        }
        o31 user = new o31();
        user.i = true;
        d.storageHelper = user;
    }
}
