/*
 * Checks that WindowClockView builds its date-bar text from AppPreferences: the locale's time and
 * date by default, the custom pattern when format type "1" is stored, and a fixed
 * weekday-date-time pattern for type "2", in the text colour stored beforehand.
 */
package com.selsalor.computerlauncher.customview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.text.format.DateFormat;

import com.google.android.gms.dynamic.AppPreferences;
import com.selsalor.computerlauncher.darkmode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class WindowClockViewTest {
    @Test
    public void showsTheChosenFormatInTheChosenColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppPreferences prefs = AppPreferences.getInstance();
        // The colour is stored before the view is built, so the constructor itself must read it.
        prefs.putInt(R.string.pref_key__date_bar_date_text_color, Color.YELLOW);
        WindowClockView clock = new WindowClockView(activity, null);
        Date now = new Date();
        // With no format type stored, the expected text is the locale's time format, a newline,
        // then the locale's date format.
        assertEquals(DateFormat.getTimeFormat(activity).format(now) + "\n" + DateFormat.getDateFormat(activity).format(now),
                clock.getText().toString());
        assertEquals(Color.YELLOW, clock.getCurrentTextColor());

        prefs.putString(R.string.pref_key__date_bar_date_format_type, "1");
        prefs.putString(R.string.pref_key__date_bar_date_format_custom_1, "yyyy");
        // refreshDate is called after each preference change so the view reads the new format.
        clock.refreshDate();
        assertEquals(DateFormat.format("yyyy", now).toString(), clock.getText().toString());

        prefs.putString(R.string.pref_key__date_bar_date_format_type, "2");
        clock.refreshDate();
        // Type "2" ignores the pattern stored for type "1" and shows weekday, day, month and
        // 24-hour time.
        assertEquals(DateFormat.format("EEE d MMM HH:mm", new Date()).toString(), clock.getText().toString());
    }
}
