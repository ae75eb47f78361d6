package com.google.android.gms.dynamic;

/** One event of the device calendar as the calendar window lists it. */
public class CalendarEvent {
    public final long id;
    public final String title;
    public final long begin;
    public final long end;
    public final boolean allDay;

    public CalendarEvent(long id, String title, long begin, long end, boolean allDay) {
        this.id = id;
        this.title = title;
        this.begin = begin;
        this.end = end;
        this.allDay = allDay;
    }
}
