/*
 * Fills the view fields of a WindowTaskBarView from a source view as soon as the binding is
 * constructed. Each of the seven fields is assigned the result of dp.a, called with the source
 * view, a layout id, a label naming the field, and the class expected for that field. The unbind
 * method leaves those fields as they were set.
 */
package com.selsalor.computerlauncher.customview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.dp;
import com.nex3z.notificationbadge.NotificationBadge;
import com.selsalor.computerlauncher.darkmode.R;

public class WindowTaskBarView_ViewBinding implements Unbinder {

    /**
     * Most fields take ImageView. btnClock takes WindowClockView, btnBatteryPercent takes
     * TextView, notificationBadge takes NotificationBadge and notificationContainer takes
     * FrameLayout, so each id must name a view of that class.
     */
    public WindowTaskBarView_ViewBinding(WindowTaskBarView target, View source) {
        target.btnWindow = dp.a(source, R.id.btn_task_window, "field 'btnWindow'", ImageView.class);
        target.btnMore = dp.a(source, R.id.btn_task_more, "field 'btnMore'", ImageView.class);
        target.btnNotification = dp.a(source, R.id.btn_task_notification, "field 'btnNotification'", ImageView.class);
        target.btnClock = dp.a(source, R.id.btn_task_clock, "field 'btnClock'", WindowClockView.class);
        target.btnBatteryPercent = dp.a(source, R.id.btn_pin_percent, "field 'btnBatteryPercent'", TextView.class);
        target.notificationBadge = dp.a(source, R.id.badge, "field 'notificationBadge'", NotificationBadge.class);
        target.notificationContainer = dp.a(source, R.id.frameLayout, "field 'notificationContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
