package com.google.android.gms.dynamic;

import com.selsalor.iconpack.PickIconActivity;

/**
 * Hands icon-copy progress to the icon picker that started the copy.
 */
public final class IconPickBridge implements IconPack.IconPackCallback {
    public final PickIconActivity activity;

    public IconPickBridge(PickIconActivity activity) {
        this.activity = activity;
    }
}
