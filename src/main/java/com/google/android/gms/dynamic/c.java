package com.google.android.gms.dynamic;

import androidx.core.util.Preconditions;

/** androidx Preconditions under the short names the classes here use: j = checkArgumentNonnegative. */
public final class c {
    public static int j(int value) {
        return Preconditions.checkArgumentNonnegative(value);
    }
}
