package com.google.android.gms.dynamic;

import android.graphics.drawable.Drawable;

import com.selsalor.iconpack.PickIconActivity;

public final class mq1 implements fr.f {
  public final bs1 a;
  public final String b;
  public final Drawable c;
  public final int d;

  public mq1(bs1 activity, String iconName, Drawable icon, int iconColor) {
    this.a = activity;
    this.b = iconName;
    this.c = icon;
    this.d = iconColor;
  }

  /**
   * The chosen name, icon and color go back only when an activity is present, and that activity
   * must be a PickIconActivity. The dialog is dismissed either way.
   */
  @Override public final void a(fr dialog, ar action) {
    bs1 activity = this.a;
    String iconName = this.b;
    Drawable icon = this.c;
    int iconColor = this.d;
    if (activity != null) {
      ((PickIconActivity) activity).onIconSelected(iconName, icon, iconColor);
    }
    dialog.dismiss();
  }
}
