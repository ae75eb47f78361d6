package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.darkmode.R;

/**
 * The app's styleables under the short name ChangeableTextView reads them by: index 0 the
 * disabled icon, 1 the enabled icon, 2 whether it starts enabled (res/values/attrs_explorer.xml).
 */
public final class ChangeableTextViewStyleable {
    public static final int[] ChangeableTextView = R.styleable.ChangeableTextView;
}
