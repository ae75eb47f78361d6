package com.google.android.gms.dynamic;

import java.util.List;

import io.reactivex.functions.Consumer;

/** Takes each FTPEntity list into the FTP service: the first user (or the defaults) becomes its settings and the server (re)starts. */
public final class wl1 implements Consumer<List<o31>> {
    public final xl1 service;

    public wl1(xl1 service) {
        this.service = service;
    }

    @Override
    public void accept(List<o31> users) {
        ul1 data = ul1.e();
        if (!users.isEmpty()) {
            o31 user = users.get(0);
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
