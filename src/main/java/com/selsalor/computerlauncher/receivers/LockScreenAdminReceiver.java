package com.selsalor.computerlauncher.receivers;

import android.app.admin.DeviceAdminReceiver;

/**
 * The launcher's device admin (res/xml/device_admin.xml: it may lock the screen).
 */
public class LockScreenAdminReceiver extends DeviceAdminReceiver {
}
