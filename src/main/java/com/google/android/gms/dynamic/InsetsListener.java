package com.google.android.gms.dynamic;

import android.view.View;

/** Material's ViewUtils.OnApplyWindowInsetsListener in the types the classes here use. */
public interface InsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets, InitialPadding initialPadding);
}
