/*
 * Fills the quick-settings view's five icon fields and its percentage text from the given root
 * view by id, calling dp.a with a description of each field and its expected class.
 */
package com.selsalor.computerlauncher.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.dp;
import com.selsalor.computerlauncher.darkmode.R;

public class WindowQuickSettingView_ViewBinding implements Unbinder {
    public WindowQuickSettingView_ViewBinding(WindowQuickSettingView windowQuickSettingView, View view) {
        windowQuickSettingView.btnWifi = dp.a(view, R.id.wifi, "field 'btnWifi'", ImageView.class);
        windowQuickSettingView.btnSound = dp.a(view, R.id.sound, "field 'btnSound'", ImageView.class);
        windowQuickSettingView.btnBluetooth = dp.a(view, R.id.bluetooth, "field 'btnBluetooth'", ImageView.class);
        windowQuickSettingView.btnBatteryIcon = dp.a(view, R.id.pinIcon, "field 'btnBatteryIcon'", ImageView.class);
        windowQuickSettingView.btnSignal = dp.a(view, R.id.signal, "field 'btnSignal'", ImageView.class);
        windowQuickSettingView.txtBatteryPercent = dp.a(view, R.id.textPin, "field 'txtBatteryPercent'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
