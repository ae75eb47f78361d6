/*
 * Handles a tap on a launcher app tile. When a callback is present and the home activity reports
 * no overlay, it picks a runnable from the item's intent action and hands it off together with the
 * tile's view. Call actions, and one other contacts action that is rewritten into a call, first
 * need call permission. Without that permission a permission-request activity is started instead
 * and nothing else runs.
 */
package com.google.android.gms.dynamic;

import android.content.Intent;
import android.view.View;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.activity.RequestPermissionActivity;
import com.selsalor.computerlauncher.model.AppItemView;

import java.util.Objects;

public final class AppItemClickListener implements View.OnClickListener {
    public final AppItemView.Builder builder;
    public final AppItemCallback callback;
    public final AppItem appItem;

    @Override
    public final void onClick(View view) {
        Runnable runnable;
        AppItemView.Builder builder = this.builder;
        AppItemCallback callback = this.callback;
        AppItem appItem = this.appItem;
        Objects.requireNonNull(builder);
        if (callback != null) {
            AppItemView appItemView = builder.view;
            // The callback must be a HomeActivity; any other implementation fails here with
            // ClassCastException.
            HomeActivity homeActivity = (HomeActivity) callback;
            if (homeActivity.ensureNoOverlay()) {
                if ("android.intent.action.CALL".equals(appItem.intent.getAction())) {
                    if (!PermissionUtils.hasCallPermission(homeActivity)) {
                        Intent intent = new Intent(homeActivity, RequestPermissionActivity.class);
                        intent.addFlags(805306368);
                        intent.setAction("INTENT_EXTRA_CALL_PHONE_PERMISSION");
                        homeActivity.startActivity(intent);
                        return;
                    }
                    runnable = new DirectCallRunnable(homeActivity, appItem);
                } else if ("com.android.contacts.action.CHOOSE_SUB_HUAWEI".equals(appItem.intent.getAction())) {
                    // The action is rewritten on the shared item before the permission check. So
                    // this click and every later one take the plain call branch, even when
                    // permission is still missing and the request screen is shown.
                    appItem.intent.setAction("android.intent.action.CALL");
                    if (!PermissionUtils.hasCallPermission(homeActivity)) {
                        Intent intent2 = new Intent(homeActivity, RequestPermissionActivity.class);
                        intent2.addFlags(805306368);
                        intent2.setAction("INTENT_EXTRA_CALL_PHONE_PERMISSION");
                        homeActivity.startActivity(intent2);
                        return;
                    }
                    runnable = new SubCallRunnable(homeActivity, appItem);
                } else {
                    runnable = new ActionRunnable(homeActivity, appItem, appItemView);
                }
                BitmapUtils.runOnView(appItemView, runnable);
            }
        }
    }

    public AppItemClickListener(AppItemView.Builder builder, AppItemCallback callback, AppItem appItem) {
        this.builder = builder;
        this.callback = callback;
        this.appItem = appItem;
    }
}
