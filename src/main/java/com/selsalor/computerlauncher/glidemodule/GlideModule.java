/*
 * Registers the app's Glide module. Its only change is a String-to-Drawable loader from
 * IconLoaderFactory, so string models, such as the "BMPACKAGENAME$" keys AppItemView loads, are
 * offered to that loader first.
 */
package com.selsalor.computerlauncher.glidemodule;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import com.google.android.gms.dynamic.IconLoaderFactory;

@com.bumptech.glide.annotation.GlideModule
public class GlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        IconLoaderFactory factory = new IconLoaderFactory(context);
        // put the String -> Drawable loader in front of all others
        registry.prepend(String.class, Drawable.class, factory);
    }

}
