/*
 * Binds MainSettingsActivity's view fields. The constructor looks up each id under source and
 * stores the view in the matching field of target, and unbind() drops the reference to target.
 * Most fields are ControlCenterSettingItem rows fetched through item(); frameLayout and pcMode are
 * fetched directly with their own types.
 */
package com.selsalor.computerlauncher.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.widget.ControlCenterSettingItem;

/**
 * Assigns MainSettingsActivity's @BindView fields from the ids found under source.
 */
public class MainSettingsActivity_ViewBinding implements Unbinder {
    private MainSettingsActivity target;

    /**
     * Every lookup is required, so if the layout lacks any of these ids, or holds a view of
     * another type under one, ButterKnife throws here rather than leaving a field null.
     */
    public MainSettingsActivity_ViewBinding(MainSettingsActivity target, View source) {
        this.target = target;
        target.privacySettings = item(source, R.id.privacy_settings, "privacySettings");
        target.lockscreenSettings = item(source, R.id.lockscreen_settings, "lockscreenSettings");
        target.desktopSettings = item(source, R.id.desktop_settings, "desktopSettings");
        target.dockSettings = item(source, R.id.dock_settings, "dockSettings");
        target.drawerSettings = item(source, R.id.drawer_settings, "drawerSettings");
        target.gestureSettings = item(source, R.id.gesture_settings, "gestureSettings");
        target.misSettings = item(source, R.id.mis_settings, "misSettings");
        target.appearanceSettings = item(source, R.id.appearance_settings, "appearanceSettings");
        target.exploreSettings = item(source, R.id.explore_settings, "exploreSettings");
        target.reportSettings = item(source, R.id.report_settings, "reportSettings");
        target.rateSettings = item(source, R.id.rate_settings, "rateSettings");
        target.donateSettings = item(source, R.id.donate_settings, "donateSettings");
        target.uninstallSettings = item(source, R.id.uninstall_settings, "uninstallSettings");
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        target.defaultSettings = item(source, R.id.default_settings, "defaultSettings");
        target.languageSettings = item(source, R.id.language_settings, "languageSettings");
        target.folderSettings = item(source, R.id.folder_settings, "folderSettings");
        target.watchVideo = item(source, R.id.watch_video, "watchVideo");
        target.newFeature = item(source, R.id.new_feature, "newFeature");
        target.edgeReborn = item(source, R.id.edgescreen_settings, "edgeReborn");
        target.checkForUpdate = item(source, R.id.check_for_update, "checkForUpdate");
        // The id pc_mode_container differs from the field name pcMode; the string names the field.
        target.pcMode = Utils.findRequiredViewAsType(source, R.id.pc_mode_container, "field 'pcMode'", LinearLayout.class);
    }

    /**
     * The "field 'name'" text is used only in ButterKnife's error message, to name the field whose
     * view is missing.
     */
    private static ControlCenterSettingItem item(View source, int id, String field) {
        return Utils.findRequiredViewAsType(source, id, "field '" + field + "'", ControlCenterSettingItem.class);
    }

    @Override
    public void unbind() {
        // Only the binding's reference is cleared; the views stay assigned in the activity's
        // fields.
        target = null;
    }
}
