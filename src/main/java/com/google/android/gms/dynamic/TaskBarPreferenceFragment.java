/*
 * Settings screen built from pref_task_bar, covering the task bar, dock, date bar, calendar,
 * contact list, quick settings and start window. onCreateView fills the three date format
 * summaries. onPreferenceChanged first calls the base handler, then pushes the changed value onto
 * the live views reached through HomeActivity.placeholder. Each case sits in its own try/catch
 * that ignores every exception, so a missing window or a null placeholder only means that view is
 * not updated. Clicking the glance entry opens GlanceSettingsActivity.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.selsalor.computerlauncher.activity.GlanceSettingsActivity;
import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.customview.CalendarView;
import com.selsalor.computerlauncher.customview.ContactListView;
import com.selsalor.computerlauncher.customview.WindowClockView;
import com.selsalor.computerlauncher.customview.WindowQuickSettingView;
import com.selsalor.computerlauncher.customview.WindowSettingView;
import com.selsalor.computerlauncher.customview.WindowTaskBarView;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.Objects;

public class TaskBarPreferenceFragment extends BasePreferenceFragment
{

    @Override
    public SharedPreferencesBackend getAppSettings(Context context)
    {
        // When appSettings is null, a new AppPreferences is built and returned without being
        // stored, so every such call creates another one.
        if(appSettings == null)
            return new AppPreferences(context);
        return (AppPreferences) appSettings;
    }

    @Override
    public int getPreferenceResource()
    {
        return R.xml.pref_task_bar;
    }

    @Override
    public boolean showDividers()
    {
        return true;
    }

    @Override
    public Boolean onPreferenceClicked(Preference preference, String key, int stringId) {
        // Returns true only for the glance entry. Every other stringId gets null.
        if(stringId == R.string.pref_key__life_at_glance)
        {
            try{
                // If anything in this block throws, for example requireNonNull on a null, the
                // error is swallowed but true is still returned, so the click counts as handled.
                Intent i = new Intent(m(), GlanceSettingsActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Objects.requireNonNull(m()).startActivity(i);
                // Applied right after startActivity, which is when overridePendingTransition
                // affects the launch.
                Objects.requireNonNull(j()).overridePendingTransition(R.anim.right_to_left, R.anim.right_to_left_exit);
            }catch (Exception ignored){}
            return true;
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The summaries are set before super.onCreateView, so each row shows its stored value on
        // first display. A preference that findPreference cannot find is skipped.
        Preference catOrder = (Preference) findPreference("pref_key__date_bar_date_format_type");
        if(catOrder != null)
            catOrder.setSummary(((ListPreference) catOrder).getEntry());
        catOrder = (Preference) findPreference("pref_key__date_bar_date_format_custom_1");
        if(catOrder != null)
            catOrder.setSummary(((EditTextPreference) catOrder).getText());
        catOrder = (Preference) findPreference("pref_key__date_bar_date_format_custom_2");
        if(catOrder != null)
            catOrder.setSummary(((EditTextPreference) catOrder).getText());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The base handling always runs first. Keys with no case below get nothing more.
        super.onPreferenceChanged(sharedPreferences, key);
        Preference dateFormatPreference;
        switch (key){
            // Only the action update_cancelable_noti is sent, with no extras, so the new value is
            // not carried in the intent.
            case "pref_key__desktop_show_cancelable_notification":
                try{
                    Intent intent = new Intent("update_cancelable_noti");
                    Objects.requireNonNull(m()).sendBroadcast(intent);
                }catch (Exception ignored){ }
                break;
            case "pref_search_item_bg_color":
                try{
                    WindowSettingView settingWindow = HomeActivity.placeholder.getSettingWindow();
                    SearchItemAdapter searchItemAdapter = settingWindow.searchItemAdapter;
                    // The color is stored on one adapter, then both adapters of the setting window
                    // are redrawn.
                    searchItemAdapter.itemBackgroundColor = AppPreferences.getInstance().getSearchItemBackgroundColor();
                    searchItemAdapter.notifyDataSetChanged();
                    settingWindow.searchAppView.adapter.notifyDataSetChanged();
                }catch (Exception ignored){ }
                break;
            case "pref_key__calendar_label_color":
                try{
                    // No color is passed to refreshColors. It is called with no arguments.
                    HomeActivity.placeholder.getCalendarView().refreshColors();
                }catch (Exception ignored){ }
                break;
            case "pref_key__date_bar_date_format_type":
                try{
                    // getEntry returns the entry text the user picked, not its stored value, so
                    // the summary reads as shown in the list.
                    dateFormatPreference = (Preference) findPreference("pref_key__date_bar_date_format_type");
                    if(dateFormatPreference != null)
                        dateFormatPreference.setSummary(((ListPreference) dateFormatPreference).getEntry());
                    // redraw the task bar clock with the new format
                    HomeActivity.placeholder.getTaskBar().btnClock.refreshDate();
                }catch (Exception ignored){ }
                break;
            case "pref_key__quick_settings_color":
                try{
                    WindowQuickSettingView quickSettings = HomeActivity.placeholder.getQuickSettings();
                    // Reads the color back from the view's own prefs, with black when unset. The
                    // dock, contact list, start window and calendar cases below repeat this
                    // read-then-set pattern.
                    quickSettings.setBackgroundColor(quickSettings.prefs.getInt(R.string.pref_key__quick_settings_color, Color.BLACK));
                }catch (Exception ignored){ }
                break;
            case "pref_key__date_bar_date_format_custom_1":
                try{
                    dateFormatPreference = (Preference) findPreference("pref_key__date_bar_date_format_custom_1");
                    if(dateFormatPreference != null)
                        dateFormatPreference.setSummary(((AppPreferences) appSettings).getString(R.string.pref_key__date_bar_date_format_custom_1,  ((AppPreferences) appSettings).getResourceString(R.string.pref_default__date_bar_date_format_custom_1)));
                    HomeActivity.placeholder.getTaskBar().btnClock.refreshDate();
                }catch (Exception ignored){ }
                break;
            case "pref_key__date_bar_date_format_custom_2":
                try{
                    dateFormatPreference = (Preference) findPreference("pref_key__date_bar_date_format_custom_2");
                    if(dateFormatPreference != null)
                        dateFormatPreference.setSummary(((AppPreferences) appSettings).getString(R.string.pref_key__date_bar_date_format_custom_2, ((AppPreferences) appSettings).getResourceString(R.string.pref_default__date_bar_date_format_custom_2)));
                    HomeActivity.placeholder.getTaskBar().btnClock.refreshDate();
                }catch (Exception ignored){ }
                break;
            case "pref_key__dock_background_color":
                try{
                    WindowTaskBarView taskBar = HomeActivity.placeholder.getTaskBar();
                    taskBar.setBackgroundColor(taskBar.prefs.getInt(R.string.pref_key__dock_background_color, Color.BLACK));
                }catch (Exception ignored){ }
                break;
            case "pref_key__contact_color":
                try{
                    ContactListView contactListView = HomeActivity.placeholder.getContactListView();
                    contactListView.setBackgroundColor(contactListView.prefs.getInt(R.string.pref_key__contact_color, Color.BLACK));
                }catch (Exception ignored){ }
                break;
            case "pref_key__desktop_recent_bg_color":
                try{
                    WindowSettingView settingWindow = HomeActivity.placeholder.getSettingWindow();
                    // Null entries in recentColorListeners are skipped. getRecentBackgroundColor
                    // is read again for each remaining listener.
                    for (RecentColorListener listener : settingWindow.recentColorListeners) {
                        if (listener != null)
                            listener.onColorChanged(settingWindow.appSettings.getRecentBackgroundColor());
                    }
                }catch (Exception ignored){ }
                break;
            case "pref_key__recent_enable":
                try{
                    // Reloads on every change of this key, whichever value was chosen.
                    HomeActivity.placeholder.getSettingWindow().loadRecentApps();
                }catch (Exception ignored){ }
                break;
            case "pref_key__dock_columns":
                try{
                    // A column change only triggers invalidate on the dock.
                    HomeActivity.placeholder.getDock().invalidate();
                }catch (Exception ignored){ }
                break;
            case "pref_key__date_bar_date_text_color":
                try{
                    WindowClockView btnClock = HomeActivity.placeholder.getTaskBar().btnClock;
                    // White is the fallback here, while the background color cases use black.
                    btnClock.setTextColor(btnClock.prefs.getInt(R.string.pref_key__date_bar_date_text_color, Color.WHITE));
                }catch (Exception ignored){ }
                break;
            case "pref_key__start_notification_panel_color":
                try{
                    // Unlike the other cases, this reads AppPreferences.getInstance() rather than
                    // a view's appSettings. A null from findViewById ends in the catch.
                    SharedPreferencesBackend settings = AppPreferences.getInstance();
                    HomeActivity.placeholder.findViewById(R.id.action_center_bg).setBackgroundColor(settings.getInt(R.string.pref_key__start_notification_panel_color, Color.BLACK));
                }catch (Exception ignored){ }
                break;
            case "pref_key__start_window_color":
                try{
                    WindowSettingView settingWindow = HomeActivity.placeholder.getSettingWindow();
                    settingWindow.setBackgroundColor(settingWindow.appSettings.getInt(R.string.pref_key__start_window_color, Color.BLACK));
                }catch (Exception ignored){ }
                break;
            case "pref_key__calendar_color":
                try{
                    CalendarView calendarView = HomeActivity.placeholder.getCalendarView();
                    calendarView.setBackgroundColor(calendarView.prefs.getInt(R.string.pref_key__calendar_color, Color.BLACK));
                }catch (Exception ignored){ }
                break;
            case "pref_key__dock_icon_size":
                try{
                    // Task bar icon sizes update at once, while the dock rebuild waits 888 ms on
                    // home.handler.
                    HomeActivity.placeholder.getTaskBar().updateIconSizes();
                    HomeActivity home = HomeActivity.placeholder;
                    // rebuild the dock shortly after, dropping any pending rebuild
                    try{
                        // removeCallbacksAndMessages(null) drops every pending callback and
                        // message on this handler, not only earlier DockRefreshTasks. Repeated
                        // changes therefore collapse into one rebuild. For example, two changes
                        // 300 ms apart give a single rebuild 888 ms after the second.
                        home.handler.removeCallbacksAndMessages(null);
                        home.handler.postDelayed(home.new DockRefreshTask(), 888L);
                    }catch (Exception e){
                        // Failures while scheduling are printed, unlike every other case here,
                        // which swallows them silently.
                        e.printStackTrace();
                    }
                }catch (Exception ignored){ }
                break;
            case "pref_key__recent_position":
                try{
                    // Called with no arguments, so the view picks up the new position on its own.
                    HomeActivity.placeholder.getSettingWindow().updateGuidelinePosition();
                }catch (Exception ignored){ }
                break;
        }
    }
}
