package com.selsalor.computerlauncher.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The launcher's own navigation-bar strip along the bottom, shown (in the colour the settings
 * give) when its setting is on.
 */
public class NavigationView extends FrameLayout {
    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
