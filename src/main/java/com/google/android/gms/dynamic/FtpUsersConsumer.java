package com.google.android.gms.dynamic;

import java.util.List;

import io.reactivex.functions.Consumer;

/** Takes each FTPEntity list into the FTP service: the first user (or the defaults) becomes its settings and the server (re)starts. */
public final class FtpUsersConsumer implements Consumer<List<FtpUserEntity>> {
    public final FtpConnectionsServiceBase service;

    public FtpUsersConsumer(FtpConnectionsServiceBase service) {
        this.service = service;
    }

    @Override
    public void accept(List<FtpUserEntity> users) {
        FtpServerSettings data = FtpServerSettings.e();
        if (!users.isEmpty()) {
            FtpUserEntity user = users.get(0);
            data.d = user.b;
            data.e = user.e;
            data.f = user.f;
            data.g = user.h;
            data.h = user.c;
            data.i = user.d;
            data.j = user.g;
            data.k = user.i;
        }
        data.l(data.k);
        service.e = data;
        service.d.sendMessage(service.d.obtainMessage());
    }
}
