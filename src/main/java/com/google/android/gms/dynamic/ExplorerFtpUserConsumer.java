package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.customview.WindowExploreView;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Keeps the FTP server's user for the explorer's "share over FTP": the first stored one, or a new
 * anonymous one (id 0) when none is stored yet.
 */
public final class ExplorerFtpUserConsumer implements Consumer<List<FtpUserEntity>> {
    public final WindowExploreView explorer;

    public ExplorerFtpUserConsumer(WindowExploreView view) {
        this.explorer = view;
    }

    @Override
    public void accept(List<FtpUserEntity> users) {
        if (!users.isEmpty()) {
            explorer.ftpUser = users.get(0);
            return;
        }
        FtpUserEntity user = new FtpUserEntity();
        user.i = true;
        explorer.ftpUser = user;
    }
}
