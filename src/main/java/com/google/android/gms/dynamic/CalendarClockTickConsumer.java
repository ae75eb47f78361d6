package com.google.android.gms.dynamic;

import android.text.format.DateFormat;

import com.selsalor.computerlauncher.customview.CalendarView;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Timed;

/** Each second's tick: the calendar window's clock shows the time with seconds. */
public final class CalendarClockTickConsumer implements Consumer<Timed<Long>> {
    public final CalendarView a;

    public CalendarClockTickConsumer(CalendarView calendarView) {
        this.a = calendarView;
    }

    @Override
    public void accept(Timed<Long> tick) {
        String pattern = DateFormat.is24HourFormat(a.context) ? "HH:mm:ss" : "h:mm:ss a";
        a.timeView.setText(DateFormat.format(pattern, System.currentTimeMillis()));
    }
}
