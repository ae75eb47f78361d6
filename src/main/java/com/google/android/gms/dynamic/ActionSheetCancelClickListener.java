package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Cancel of the ActionSheetDialog sheet.
 */
public final class ActionSheetCancelClickListener implements View.OnClickListener {
    public final ActionSheetDialog.ActionSheetBuilder a;

    public ActionSheetCancelClickListener(ActionSheetDialog.ActionSheetBuilder builder) {
        a = builder;
    }

    @Override
    public void onClick(View view) {
        a.a.dismiss();
    }
}
