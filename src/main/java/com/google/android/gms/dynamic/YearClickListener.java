/*
 * On click, builds the month for year d using the picker's d0.e, keeps it within the picker's
 * bounds, passes it to R0 and switches the picker to DAY mode.
 */
package com.google.android.gms.dynamic;

import android.view.View;

public class YearClickListener implements View.OnClickListener {
  public final YearGridAdapter e_2;
  public final int d;

  public YearClickListener(YearGridAdapter owner, int year) {
    this.e_2 = owner;
    this.d = year;
  }

  @Override public void onClick(View view) {
    CalendarMonth day = CalendarMonth.i(d, e_2.g.d0.e);
    CalendarBounds constraints = e_2.g.c0;
    // Clamping example: a year before the bound's d month yields d itself.
    if (day.compareTo(constraints.d) < 0) {
      day = constraints.d;
    } else if (day.compareTo(constraints.e) > 0) {
      day = constraints.e;
    }
    e_2.g.R0(day);
    e_2.g.S0(PickerCalendar.e.DAY);
  }
}
