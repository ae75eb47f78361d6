/*
 * Replaces the calendar window's event list with a newly loaded list, then shows either the list
 * or the no-event text.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.customview.CalendarView;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.List;

import io.reactivex.functions.Consumer;

/** Shows the loaded events in the calendar window, or its no-event text when there are none. */
public final class CalendarEventsConsumer implements Consumer<List<CalendarEvent>> {
    public final CalendarView calendarView;

    public CalendarEventsConsumer(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void accept(List<CalendarEvent> events) {
        // Clearing first stops events from an earlier load from piling up.
        calendarView.eventAdapter.events.clear();
        calendarView.eventAdapter.events.addAll(events);
        calendarView.eventAdapter.notifyDataSetChanged();
        // The text is set again each time, replacing whatever the view held before.
        calendarView.noEventView.setText(R.string.calendar_no_event);
        // Exactly one of the two views is visible: an empty list shows the text, and one or more
        // events show the list.
        calendarView.noEventView.setVisibility(events.isEmpty() ? View.VISIBLE : View.GONE);
        calendarView.eventList.setVisibility(events.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
