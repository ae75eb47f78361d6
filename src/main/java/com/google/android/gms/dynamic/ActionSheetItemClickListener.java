package com.google.android.gms.dynamic;

import android.view.View;

/**
 * A row of the ActionSheetDialog sheet tapped: tells the builder's listener its index and closes the sheet.
 */
public final class ActionSheetItemClickListener implements View.OnClickListener {
    public final ActionSheetDialog.ActionSheetBuilder a;
    public final int b;

    public ActionSheetItemClickListener(ActionSheetDialog.ActionSheetBuilder builder, int index) {
        a = builder;
        b = index;
    }

    @Override
    public void onClick(View view) {
        if (a.e != null) {
            a.e.onClick(a.a, b);
        }
        a.a.dismiss();
    }
}
