/*
 * Fills the @BindView fields of WindowSettingView from a root view. ButterKnife.bind(target,
 * source) finds this class by the target's class name plus _ViewBinding and calls its two-argument
 * constructor.
 */
package com.selsalor.computerlauncher.customview;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.dp;
import com.selsalor.computerlauncher.darkmode.R;

public class WindowSettingView_ViewBinding implements Unbinder {
    /**
     * view is the panel being filled and view2 is the root that is searched. Each of the eleven
     * lines passes dp.a an id, a field description and the expected class. unbind leaves every
     * field as it was set.
     */
    public WindowSettingView_ViewBinding(WindowSettingView view, View view2) {
        view.expandButton = dp.a(view2, R.id.expand_button, "field 'expandButton'", AppCompatTextView.class);
        view.searchAppView = dp.a(view2, R.id.search_app_view, "field 'searchAppView'", SearchAppView.class);
        view.accountButton = dp.a(view2, R.id.account_setting, "field 'accountButton'", AppCompatTextView.class);
        view.documentButton = dp.a(view2, R.id.document_setting, "field 'documentButton'", AppCompatTextView.class);
        view.pictureButton = dp.a(view2, R.id.picture_setting, "field 'pictureButton'", AppCompatTextView.class);
        view.launcherSettingButton = dp.a(view2, R.id.launcher_setting, "field 'launcherSettingButton'", AppCompatTextView.class);
        view.powerButton = dp.a(view2, R.id.power_button, "field 'powerButton'", AppCompatTextView.class);
        view.recentGuideline = dp.a(view2, R.id.guideline_recent, "field 'recentGuideline'", Guideline.class);
        view.recentList = dp.a(view2, R.id.recent_list, "field 'recentList'", RecyclerView.class);
        view.recentTitle = dp.a(view2, R.id.recent_title, "field 'recentTitle'", TextView.class);
        view.tvGlanceTitle = dp.a(view2, R.id.life_at_glance, "field 'tvGlanceTitle'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
