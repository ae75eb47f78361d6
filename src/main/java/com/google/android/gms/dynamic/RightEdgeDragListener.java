package com.google.android.gms.dynamic;

import android.os.Handler;
import android.view.View;

import com.rd.PageIndicatorView;
import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.widget.Desktop;

/** The right edge during a drag: as the left edge (LeftEdgeDragListener), turning to the next page, and the indicator follows. */
public final class RightEdgeDragListener extends LeftEdgeDragListener {
    public final PageIndicatorView indicator;

    public RightEdgeDragListener(DragState dragState, HomeActivity activity, PageIndicatorView indicator, Handler handler, View handle) {
        super(dragState, activity, handle, handler);
        this.indicator = indicator;
    }

    @Override
    public void turn(Desktop desktop) {
        if (desktop.getCurrentItem() < desktop.getPages().size() - 1) {
            desktop.setCurrentItem(desktop.getCurrentItem() + 1);
            indicator.setSelection(desktop.getCurrentItem());
        }
    }
}
