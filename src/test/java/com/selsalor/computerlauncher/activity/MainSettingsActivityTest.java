/*
 * Exercises the launcher's settings screens. It checks that every row of MainSettingsActivity
 * starts its own screen and that the screen sets up, and what an unpaid install shows and offers
 * in the donate sheet. It also checks the task bar screen's pin option and glance link, and the
 * uninstall row. Results are read from the intents queued on the activity's shadow or from the
 * views and dialogs created.
 */
package com.selsalor.computerlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.PreferenceFragmentCompat;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.BillingHelper;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.receivers.LockScreenAdminReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainSettingsActivityTest {
    private MainSettingsActivity open() {
        MainSettingsActivity settings = Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
        // One idle of the main looper runs work posted during creation before a test reads the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    @Test
    public void eachRowOpensItsScreen() {
        MainSettingsActivity settings = open();
        // Each row pairs a view id with the activity class its click has to start.
        Object[][] rows = {{R.id.appearance_settings, AppearanceSettingsActivity.class},
                {R.id.desktop_settings, DesktopSettingsActivity.class}, {R.id.dock_settings, TaskBarSettingsActivity.class},
                {R.id.drawer_settings, DrawerSettingsActivity.class}, {R.id.explore_settings, ExploreSettingsActivity.class},
                {R.id.folder_settings, FolderSettingsActivity.class}, {R.id.gesture_settings, GestureSettingsActivity.class},
                {R.id.mis_settings, MisSettingsActivity.class}, {R.id.new_feature, NewFeatureSettingsActivity.class},
                {R.id.privacy_settings, SecureSettingsActivity.class}, {R.id.account_settings, AccountActivity.class}};
        for (Object[] row : rows) {
            settings.findViewById((Integer) row[0]).performClick();
            // getNextStartedActivity removes the oldest queued start, so each pass sees only the
            // intent from its own click.
            Intent started = shadowOf(settings).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            // Setting up the target with the intent it was started with makes the test fail if
            // that screen throws while being created; the unchecked cast holds because every class
            // in the table is an activity.
            Robolectric.buildActivity((Class<? extends android.app.Activity>) row[1], started).setup();
        }
    }

    @Test
    public void unpaidNoAdFillsAndTheSheetOffersTheUpgradeFirst() throws Exception {
        MainSettingsActivity settings = open();
        // On a fresh install the account is not premium, no native or rewarded ad is loaded, the
        // ad frame is hidden and the video button does not take clicks.
        assertFalse(AppPreferences.getInstance().isPremium());
        assertNull(settings.nativeAd);
        assertNull(settings.rewardedAd);
        assertEquals(View.GONE, settings.frameLayout.getVisibility());
        assertFalse(settings.watchVideo.isClickable());

        String[] prices = {"$1.99", "$2.99", "$9.99"};
        for (int i = 0; i < 3; i++) {
            // Each of the first three entries of BillingHelper.f is paired in billingHelper.b with
            // a SkuDetails parsed from JSON giving productId, type inapp and a price; the
            // SkuDetails constructor can throw JSONException, hence the test's throws clause.
            settings.billingHelper.b.put(BillingHelper.f.get(i),
                    new SkuDetails("{\"productId\":\"" + BillingHelper.f.get(i) + "\",\"type\":\"inapp\",\"price\":\"" + prices[i] + "\"}"));
        }
        settings.donateSettings.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        LinearLayout rows = sheet.findViewById(R.id.message_layout);
        // The rows follow the order of those entries: the first offers the upgrade and the other
        // two a donation, each label being the string, a space and the price, e.g. the donate
        // string plus " $2.99".
        assertEquals(3, rows.getChildCount());
        assertEquals(settings.getString(R.string.donate_upgrade_pro) + " $1.99", label(rows, 0));
        assertEquals(settings.getString(R.string.donate) + " $2.99", label(rows, 1));
        assertEquals(settings.getString(R.string.donate) + " $9.99", label(rows, 2));
    }

    @Test
    public void theTaskBarScreenStoresThePinAndOpensTheGlanceList() {
        TaskBarSettingsActivity taskBar = Robolectric.buildActivity(TaskBarSettingsActivity.class).setup().get();
        PreferenceFragmentCompat screen = (PreferenceFragmentCompat) taskBar.getSupportFragmentManager().findFragmentByTag("TaskBarSettingFragment");
        // Clicking the pin preference has to leave pref_enable_pin stored as true.
        screen.findPreference(taskBar.getString(R.string.pref_enable_pin)).performClick();
        assertTrue(AppPreferences.getInstance().a(R.string.pref_enable_pin, false));
        // The life-at-glance preference starts GlanceSettingsActivity rather than changing a
        // value.
        screen.findPreference(taskBar.getString(R.string.pref_key__life_at_glance)).performClick();
        assertEquals(GlanceSettingsActivity.class.getName(), shadowOf(taskBar).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Each donate row keeps its text in a child view with id btn_item.
     */
    private static String label(LinearLayout rows, int index) {
        return ((TextView) rows.getChildAt(index).findViewById(R.id.btn_item)).getText().toString();
    }

    @Test
    public void uninstallDropsTheDeviceAdminFirst() {
        MainSettingsActivity settings = open();
        DevicePolicyManager dpm = (DevicePolicyManager) settings.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName admin = new ComponentName(settings, LockScreenAdminReceiver.class);
        // The device policy shadow marks LockScreenAdminReceiver as an active admin before the
        // click.
        shadowOf(dpm).setActiveAdmin(admin);

        // The admin has to be inactive once the row is clicked, as Android will not remove an app
        // while it is an active device admin; the queued intent is ACTION_UNINSTALL_PACKAGE with a
        // package: URI naming the launcher itself.
        settings.uninstallSettings.performClick();
        assertFalse(dpm.isAdminActive(admin));
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, started.getAction());
        assertEquals("package:" + settings.getPackageName(), started.getDataString());
    }
}
