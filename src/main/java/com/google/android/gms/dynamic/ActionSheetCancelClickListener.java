/*
 * Closes the sheet when its cancel button is tapped; builder.a must already hold the built sheet,
 * as it is dismissed without a null check.
 */
package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Cancel of the ActionSheetDialog sheet.
 */
public final class ActionSheetCancelClickListener implements View.OnClickListener {
    public final ActionSheetDialog.ActionSheetBuilder builder;

    public ActionSheetCancelClickListener(ActionSheetDialog.ActionSheetBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        builder.a.dismiss();
    }
}
