package com.google.android.gms.dynamic;

import android.view.View;

/**
 * A row of the ActionSheetDialog sheet tapped: tells the builder's listener its index and closes the sheet.
 */
public final class ActionSheetItemClickListener implements View.OnClickListener {
    public final ActionSheetDialog.ActionSheetBuilder builder;
    public final int index;

    public ActionSheetItemClickListener(ActionSheetDialog.ActionSheetBuilder builder, int index) {
        this.builder = builder;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (builder.e != null) {
            builder.e.onClick(builder.a, index);
        }
        builder.a.dismiss();
    }
}
