/*
 * Checks the home screen's task bar under Robolectric: a pinned app launching from the dock, the
 * clock and the notification badge, the quick settings panel's internet button and battery
 * readout, and a signal icon that follows the network. Tests start the home screen through the
 * HomeScreen base and give settle the state an asynchronous update should reach. Notification rows
 * are written straight into the launcher's notification table, and a broadcast tells the task bar
 * to count them again. nextLaunch waits for a started activity and returns its package.
 */
package com.selsalor.computerlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.BatteryManager;
import android.provider.Settings;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.dynamic.AppItem;
import com.google.android.gms.dynamic.LauncherServices;
import com.selsalor.computerlauncher.customview.WindowQuickSettingView;
import com.selsalor.computerlauncher.customview.WindowTaskBarView;
import com.selsalor.computerlauncher.darkmode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreen.NoWallpaper.class)
public class TaskBarTest extends HomeScreen {
    private String nextLaunch() throws InterruptedException {
        // Peeking lets the condition be polled without consuming the intent. The get then takes
        // it.
        settle(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity().getComponent().getPackageName();
    }

    @Test
    public void aPinnedAppLaunchesFromTheDock() throws Exception {
        install("test.notes", "Notes", null);
        HomeActivity home = startHome();
        // The app is looked up by its component and wrapped as an app item, so install must have
        // registered test.notes.Main.
        home.addToDock(AppItem.newAppItem(LauncherServices.installedApps().find(new Intent().setComponent(new ComponentName("test.notes", "test.notes.Main")))));
        assertEquals(1, home.getDock().getChildCount());
        home.getDock().getChildAt(0).performClick();
        assertEquals("test.notes", nextLaunch());
    }

    @Test
    public void theClockShowsTheDateAndTheBadgeCountsNotifications() throws Exception {
        HomeActivity home = startHome();
        WindowTaskBarView bar = home.getTaskBar();
        // The clock's text ends with today's date in the device's short date format.
        assertTrue(bar.btnClock.getText().toString().endsWith(DateFormat.getDateFormat(app).format(new Date())));

        for (int i = 0; i < 3; i++) {
            // Rows are inserted with post_time 0, 1 and 2. Only after the first is a listener
            // broadcast sent, and the badge must then read 1.
            LauncherServices.c().database.execSQL("INSERT INTO notification (package, label, post_time, title) VALUES (?, 'Mail', ?, 'New mail')",
                    new Object[]{"test.mail", i});
            if (i == 0) {
                home.sendBroadcast(new Intent("com.lockscreen.NOTIFICATION_LISTENER"));
                settle(() -> bar.notificationBadge.getVisibility() == View.VISIBLE);
                assertEquals("1", ((TextView) bar.notificationBadge.getChildAt(0)).getText().toString());
            }
        }
        // A second broadcast, sent once all three rows are in, makes the badge count 3.
        home.sendBroadcast(new Intent("com.lockscreen.NOTIFICATION_LISTENER"));
        settle(() -> ((TextView) bar.notificationBadge.getChildAt(0)).getText().toString().equals("3"));
        assertEquals("3", ((TextView) bar.notificationBadge.getChildAt(0)).getText().toString());
        LauncherServices.c().database.execSQL("DELETE FROM notification");
        // After the table is cleared, a removal broadcast hides the badge as INVISIBLE, not GONE.
        home.sendBroadcast(new Intent("NOTIFICATION_EVENT_REMOVE"));
        settle(() -> bar.notificationBadge.getVisibility() != View.VISIBLE);
        assertEquals(View.INVISIBLE, bar.notificationBadge.getVisibility());
    }

    @Test
    public void quickSettingsOpenTheInternetPanelAndShowTheBattery() throws Exception {
        HomeActivity home = startHome();
        // The more button toggles the panel: the first click shows it and the second, below, hides
        // it as GONE.
        home.getTaskBar().btnMore.performClick();
        WindowQuickSettingView quick = home.getQuickSettings();
        assertEquals(View.VISIBLE, quick.getVisibility());

        // The wifi button starts the system's internet connectivity panel.
        quick.btnWifi.performClick();
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(app).getNextStartedActivity().getAction());
        // A charging broadcast with level 42 shows 42% in the panel and "42% | " on the task bar's
        // battery button.
        home.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42)
                .putExtra("status", BatteryManager.BATTERY_STATUS_CHARGING));
        settle(() -> quick.txtBatteryPercent.getText().length() > 0);
        assertEquals("42%", quick.txtBatteryPercent.getText().toString());
        assertEquals("42% | ", home.getTaskBar().btnBatteryPercent.getText().toString());

        home.getTaskBar().btnMore.performClick();
        assertEquals(View.GONE, quick.getVisibility());
    }

    private static SignalStrength gsm(int dbm) {
        // Only the GSM part carries a reading: signal in dBm, 0 for bit error rate, and
        // Integer.MAX_VALUE, the platform's unavailable value, for timing advance. Every other
        // technology is left at its default.
        return new SignalStrength(new CellSignalStrengthCdma(), new CellSignalStrengthGsm(dbm, 0, Integer.MAX_VALUE),
                new CellSignalStrengthWcdma(), new CellSignalStrengthTdscdma(), new CellSignalStrengthLte(), new CellSignalStrengthNr());
    }

    private static int signalIcon(WindowQuickSettingView quick) {
        // Icons are compared by the resource id the current drawable was created from.
        return shadowOf(quick.btnSignal.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theSignalIconFollowsTheNetworkWhileTheQuickSettingsAreShown() throws Exception {
        HomeActivity home = startHome();
        WindowQuickSettingView quick = home.getQuickSettings();
        ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));
        telephony.setSignalStrength(gsm(-103)); // 5 asu: 2 bars
        assertEquals(R.drawable.ic_signal_2, signalIcon(quick));
        telephony.setSignalStrength(new SignalStrength()); // no GSM strength, no signal: 1 bar
        assertEquals(R.drawable.ic_signal_1, signalIcon(quick));

        // a detached panel no longer listens, and listens again once attached
        ViewGroup parent = (ViewGroup) quick.getParent();
        // After the panel is detached, the same -103 reading leaves it at 1 bar, which shows that
        // the earlier updates came from a live listener.
        parent.removeView(quick);
        telephony.setSignalStrength(gsm(-103));
        assertEquals(R.drawable.ic_signal_1, signalIcon(quick));
        // Once the panel is attached again it listens again, so a fresh reading brings back 2
        // bars.
        parent.addView(quick);
        telephony.setSignalStrength(gsm(-103));
        assertEquals(R.drawable.ic_signal_2, signalIcon(quick));
    }
}
