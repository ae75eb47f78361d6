/*
 * Starts the calendar app's new-event screen from the calendar window's context when the button is
 * clicked. If no app can take the intent, it shows a long toast instead of failing.
 */
package com.google.android.gms.dynamic;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.Toast;

import com.selsalor.computerlauncher.customview.CalendarView;
import com.selsalor.computerlauncher.darkmode.R;

/** The calendar window's add-event button: opens the calendar app's new-event screen. */
public final class CalendarAddEventClickListener implements View.OnClickListener {
    public final CalendarView calendarView;

    public CalendarAddEventClickListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onClick(View view) {
        try {
            // The new-task flag lets the intent start from any Context, not only an Activity.
            calendarView.context.startActivity(new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles ACTION_INSERT on the events URI.
            Toast.makeText(calendarView.context, R.string.setting_not_found, Toast.LENGTH_LONG).show();
        }
    }
}
