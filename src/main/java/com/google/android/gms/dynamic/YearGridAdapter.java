/*
 * Fills a grid with one TextView per year, with g.c0.h items. onBindViewHolder computes the year
 * as g.c0.d.f plus position, and d0 reverses that. Each cell takes its style from g.f0 and gets a
 * YearClickListener for its year.
 */
package com.google.android.gms.dynamic;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Locale;

public class YearGridAdapter extends RecyclerView.Adapter {
    public final PickerCalendar<?> g;

    public static class a extends RecyclerView.ViewHolder {
        public final TextView x;

        public a(TextView textView) {
            super(textView);
            this.x = textView;
        }
    }

    public YearGridAdapter(PickerCalendar<?> calendar) {
        this.g = calendar;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new YearGridAdapter.a((TextView) LayoutInflater.from(viewGroup.getContext()).inflate(MaterialLayoutIds.mtrl_calendar_year, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        YearGridAdapter.a viewHolder = (YearGridAdapter.a) holder;
        // With g.c0.d.f at 1900, position 5 shows 1905.
        int year = this.g.c0.d.f + position;
        String description = viewHolder.x.getContext().getString(MaterialStringIds.mtrl_picker_navigate_to_year_description);
        viewHolder.x.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(year)));
        viewHolder.x.setContentDescription(String.format(description, Integer.valueOf(year)));
        CalendarStyle styles = this.g.f0;
        Calendar calendar = MaterialUtcDates.d();
        // get(1) is Calendar.YEAR. A year equal to that field of MaterialUtcDates.d() takes
        // styles.f, any other takes styles.d.
        CalendarCellStyle style = calendar.get(1) == year ? styles.f : styles.d;
        // The same Calendar is reused and overwritten with each selection's time. Any selection in
        // this year switches the style to styles.e, which beats the f or d choice.
        for (Long selection : this.g.b0.g()) {
            calendar.setTimeInMillis(selection);
            if (calendar.get(1) == year) {
                style = styles.e;
            }
        }
        style.b(viewHolder.x);
        viewHolder.x.setOnClickListener(new YearClickListener(this, year));
    }

    @Override
    public int getItemCount() {
        return this.g.c0.h;
    }

    /**
     * Maps a year back to its position, so with base 1900, d0(1905) is 5. A year before the base
     * gives a negative result.
     */
    public int d0(int year) {
        return year - this.g.c0.d.f;
    }
}
