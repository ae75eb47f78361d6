package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.customview.CalendarView;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.List;

import io.reactivex.functions.Consumer;

/** Shows the loaded events in the calendar window, or its no-event text when there are none. */
public final class CalendarEventsConsumer implements Consumer<List<CalendarEvent>> {
    public final CalendarView a;

    public CalendarEventsConsumer(CalendarView calendarView) {
        this.a = calendarView;
    }

    @Override
    public void accept(List<CalendarEvent> events) {
        a.eventAdapter.events.clear();
        a.eventAdapter.events.addAll(events);
        a.eventAdapter.notifyDataSetChanged();
        a.noEventView.setText(R.string.calendar_no_event);
        a.noEventView.setVisibility(events.isEmpty() ? View.VISIBLE : View.GONE);
        a.eventList.setVisibility(events.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
