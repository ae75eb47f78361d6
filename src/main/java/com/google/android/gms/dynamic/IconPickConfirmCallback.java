/*
 * Handles the confirm button of the icon pick dialog: it hands the chosen icon's name, drawable
 * and color to the picking screen, then dismisses the dialog.
 */
package com.google.android.gms.dynamic;

import android.graphics.drawable.Drawable;

import com.selsalor.iconpack.PickIconActivity;

public final class IconPickConfirmCallback implements MaterialDialog.SingleButtonCallback {
  public final IconPickHost a;
  public final String b;
  public final Drawable c;
  public final int d;

  public IconPickConfirmCallback(IconPickHost activity, String iconName, Drawable icon, int iconColor) {
    this.a = activity;
    this.b = iconName;
    this.c = icon;
    this.d = iconColor;
  }

  @Override public final void onClick(MaterialDialog dialog, DialogAction action) {
    IconPickHost activity = this.a;
    String iconName = this.b;
    Drawable icon = this.c;
    int iconColor = this.d;
    // A null host skips delivery, but the dialog is still dismissed; a non-null host is cast to
    // PickIconActivity.
    if (activity != null) {
      ((PickIconActivity) activity).onIconSelected(iconName, icon, iconColor);
    }
    dialog.dismiss();
  }
}
