/*
 * Finds the required view with the given id under source, cast to cls, through ButterKnife's
 * Utils.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import butterknife.internal.Utils;

public final class dp {
    public static <T> T a(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
