/*
 * On each tick, writes the current wall-clock time into the calendar window's time view, in
 * 24-hour or 12-hour form.
 */
package com.google.android.gms.dynamic;

import android.text.format.DateFormat;

import com.selsalor.computerlauncher.customview.CalendarView;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Timed;

/** Each second's tick: the calendar window's clock shows the time with seconds. */
public final class CalendarClockTickConsumer implements Consumer<Timed<Long>> {
    public final CalendarView calendarView;

    public CalendarClockTickConsumer(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void accept(Timed<Long> tick) {
        // The tick's own value is ignored. The device setting is read on every tick, e.g. 14:05:09
        // versus 2:05:09 PM.
        String pattern = DateFormat.is24HourFormat(calendarView.context) ? "HH:mm:ss" : "h:mm:ss a";
        calendarView.timeView.setText(DateFormat.format(pattern, System.currentTimeMillis()));
    }
}
