package com.selsalor.computerlauncher.glidemodule;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.gms.dynamic.bm1;
import com.google.android.gms.dynamic.cy;
import com.google.android.gms.dynamic.ey;
import com.google.android.gms.dynamic.jt;
import com.google.android.gms.dynamic.pt;
import com.google.android.gms.dynamic.r10;

public class GlideModule extends r10 {

    @Override
    public void b(Context context, jt glide, pt registry) {
        bm1 factory = new bm1(context);
        cy loaderRegistry = registry.a;
        synchronized (loaderRegistry) {
            ey factories = loaderRegistry.a;
            synchronized (factories) {
                // put the String -> Drawable loader in front of all others
                ey.b entry = new ey.b<>(String.class, Drawable.class, factory);
                factories.a.add(0, entry);
            }
            loaderRegistry.b.a.clear();
        }
    }

}
