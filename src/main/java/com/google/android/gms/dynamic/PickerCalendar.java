package com.google.android.gms.dynamic;

import com.google.android.material.datepicker.DateSelector;

import java.util.Collection;

/**
 * Material's MaterialCalendar as the year-list classes here use it (these members are package-private there):
 * c0 = constraints, d0 = month shown, f0 = styles, b0 = selection; R0 = setCurrentMonth, S0 = setSelector.
 */
public abstract class PickerCalendar<S> {
    public CalendarBounds c0;
    public CalendarMonth d0;
    public CalendarStyle f0;
    public a<S> b0;

    public enum e { DAY, YEAR }

    /** Material's DateSelector with g() = getSelectedDays(). */
    public interface a<S> extends DateSelector<S> {
        default Collection<Long> g() {
            return getSelectedDays();
        }
    }

    public abstract void R0(CalendarMonth month);

    public abstract void S0(e selector);
}
