/*
 * Sets the home option's icon in a DesktopOptionView to its on or off drawable, chosen by the flag
 * given at construction, and then refreshes only that row of the option adapter.
 */
package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.customview.DesktopOptionView;
import com.selsalor.computerlauncher.darkmode.R;

public final class HomeOptionIconUpdater implements Runnable {
    public final DesktopOptionView d;
    public final boolean e;

    @Override
    public final void run() {
        if (this.e) {
            // Position 5 is taken as the home option; notifying a range of one row at 5 redraws
            // just that item.
            DesktopOptionItem homeOption = this.d.adapter.getItem(5);
            homeOption.c = this.d.getContext().getResources().getDrawable(R.drawable.ic_op_home, null);
            this.d.adapter.notifyAdapterItemRangeChanged(5, 1, null);
            return;
        }
        DesktopOptionItem homeOption2 = this.d.adapter.getItem(5);
        homeOption2.c = this.d.getContext().getResources().getDrawable(R.drawable.ic_op_home_off, null);
        this.d.adapter.notifyAdapterItemRangeChanged(5, 1, null);
    }

    public HomeOptionIconUpdater(DesktopOptionView view, boolean homeEnabled) {
        this.d = view;
        this.e = homeEnabled;
    }
}
