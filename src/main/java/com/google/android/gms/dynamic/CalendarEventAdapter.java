/*
 * Binds calendar events to item_calendar_event rows. Each row shows the title and either the
 * all-day label or a begin–end time, both tinted with label colour i. Callers fill the events list
 * and notify the adapter themselves. A row tap goes to listener j, if one is set.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalor.computerlauncher.darkmode.R;

import java.util.ArrayList;
import java.util.List;

/** The calendar window's event list: title and time of each event in the label colour i. */
public class CalendarEventAdapter extends RecyclerView.Adapter<CalendarEventAdapter.Holder> {
    public final Context context;
    /**
     * This list is filled from outside. getItemCount and onBindViewHolder read it directly, so
     * callers must notify the adapter after changing it.
     */
    public final List<CalendarEvent> events = new ArrayList<>();
    /** The label colour. */
    public int i;
    /** Told which event a row tap opens. */
    public EventClickListener j;

    public CalendarEventAdapter(Context context, int labelColor) {
        this.context = context;
        this.i = labelColor;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_calendar_event, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final CalendarEvent event = events.get(position);
        holder.title.setText(event.title);
        // Both times use the device's short time format, e.g. 9:00 AM - 10:30 AM or 09:00 - 10:30.
        holder.time.setText(event.allDay ? context.getString(R.string.calendar_all_day)
                : DateFormat.getTimeFormat(context).format(event.begin) + " - " + DateFormat.getTimeFormat(context).format(event.end));
        holder.title.setTextColor(i);
        holder.time.setTextColor(i);
        // j is read when the row is tapped, not when it is bound, so a listener set later still
        // gets taps on rows already shown.
        holder.itemView.setOnClickListener(v -> {
            if (j != null) j.onEventClick(event);
        });
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    public interface EventClickListener {
        void onEventClick(CalendarEvent event);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView time;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.event_title);
            time = view.findViewById(R.id.event_time);
        }
    }
}
