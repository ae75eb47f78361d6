/*
 * Builds a taskbar row from window_taskbar_view, with window, notification, more, clock and
 * battery elements, and routes taps to panels owned by the HomeActivity given to setHome. The
 * constructor inflates and binds the layout and applies the background color, icon size, custom
 * icons and the visibility of each element. It also builds one icon-menu dialog up front. A tap
 * toggles one panel and hides the others. A long press records the button's action string in
 * pendingAction and shows that dialog. Until setHome is called, taps have no effect.
 */
package com.selsalor.computerlauncher.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.CalendarContract;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.dynamic.TaskBarIconMenuClickListener;
import com.google.android.gms.dynamic.SharedPreferencesBackend;
import com.google.android.gms.dynamic.AlertDialogHolder;
import com.google.android.gms.dynamic.BitmapUtils;
import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.TaskBarActionListener;
import com.google.android.gms.dynamic.LauncherServices;
import com.nex3z.notificationbadge.NotificationBadge;
import com.selsalor.computerlauncher.AppObject;
import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;

public class WindowTaskBarView extends androidx.constraintlayout.widget.ConstraintLayout
        implements View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.btn_task_clock)
    public WindowClockView btnClock;
    @BindView(R.id.btn_task_more)
    public ImageView btnMore;
    @BindView(R.id.btn_task_notification)
    public ImageView btnNotification;
    @BindView(R.id.btn_task_pin)
    public TextView btnBatteryPercent;
    @BindView(R.id.btn_task_window)
    public ImageView btnWindow;
    public AlertDialog iconMenuDialog;
    @BindView(R.id.badge)
    public NotificationBadge notificationBadge;
    @BindView(R.id.notification_container)
    public FrameLayout notificationContainer;
    /**
     * Null until setHome is called.
     */
    public HomeActivity homeActivity;
    /**
     * Only stored here, by setTaskBarActionListener.
     */
    public TaskBarActionListener actionListener;
    /**
     * Empty until the first long press. After that it holds the action string of the last
     * long-pressed button, one of the strings setImageIcon accepts.
     */
    public String pendingAction = "";
    public AppPreferences prefs;

    public WindowTaskBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        try {
            // Runs before inflation, and any Throwable is ignored.
            removeAllViews();
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
        } catch (Throwable e) {
        }
        setLayoutParams(new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-1, -1));
        LayoutInflater.from(context).inflate(R.layout.window_taskbar_view, this, true);
        // Must follow inflate, because the bound views exist only after it.
        ButterKnife.bind(this, this);
        this.btnWindow.setOnClickListener(this);
        this.btnWindow.setOnLongClickListener(this);
        this.btnMore.setOnClickListener(this);
        this.btnMore.setOnLongClickListener(this);
        this.btnClock.setOnClickListener(this);
        this.btnNotification.setOnClickListener(this);
        this.btnNotification.setOnLongClickListener(this);
        this.notificationBadge.c(this.notificationBadge.d);
        this.notificationBadge.setClickable(false);
        AppPreferences preferences = LauncherServices.b();
        this.prefs = preferences;
        // The int returned for pref_key__dock_background_color, with MEASURED_STATE_MASK passed
        // alongside the key, becomes the background.
        setBackgroundColor(preferences.c(R.string.pref_key__dock_background_color, ViewCompat.MEASURED_STATE_MASK));
        updateIconSizes();
        // Loads the three button icons, each keyed by its action string; see setImageIcon.
        String pendingAction1 = "com.selsalor.action.window";
        setImageIcon(pendingAction1);
        String pendingAction2 = "com.selsalor.action.notificationcenter";
        setImageIcon(pendingAction2);
        String pendingAction3 = "com.selsalor.action.more";
        setImageIcon(pendingAction3);
        // The menu is built once here with three fixed entries and the action_settings title, and
        // onLongClick only shows it. Its item listener receives this view.
        CharSequence[] items = {getResources().getString(R.string.refresh_data), getResources().getString(R.string.pref_title__icons), getResources().getString(R.string.pref_title__icon_pack)};
        AlertDialogHolder.a builder = new AlertDialogHolder.a(getContext());
        builder.f(R.string.action_settings);
        TaskBarIconMenuClickListener menuClickListener = new TaskBarIconMenuClickListener(this);
        builder.setItems(items, menuClickListener);
        this.iconMenuDialog = builder.a();
        // Values are read at this point only. The update methods are public so they can be run
        // again later.
        updateNotificationVisibility();
        updateClockVisibility();
        updatePinVisibility();
        updateMoreButtonVisibility();
        this.btnBatteryPercent.setTextColor(this.prefs.c(R.string.pref_pin_text_color, ViewCompat.MEASURED_STATE_MASK));
        updateWindowButtonVisibility();
    }

    public void updateClockVisibility() {
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.btnClock.setVisibility(this.prefs.a(R.string.pref_enable_date_time, true) ? 0 : 8);
    }

    @Override
    public void onClick(View view) {
        HomeActivity home;
        switch (view.getId()) {
            case R.id.btn_task_clock:
                // In this branch, the calendar opens at the current moment through
                // CalendarContract.CONTENT_URI plus time/ and System.currentTimeMillis(). The
                // other panels are hidden only if the start succeeds. Any exception returns
                // without hiding them.
                if (this.prefs.a(R.string.pref_enable_click_action, false)) {
                    try {
                        this.homeActivity.startActivity(new Intent("android.intent.action.VIEW", CalendarContract.CONTENT_URI.buildUpon().appendPath("time").appendPath(Long.toString(System.currentTimeMillis())).build()));
                        home = this.homeActivity;
                        if (home != null) {
                            home.getQuickSettings().hide();
                            this.homeActivity.getSettingWindow().hide();
                            this.homeActivity.getContactListView().hide();
                        }
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } else {
                    // Otherwise, the in-launcher calendar toggles by its shown flag, and events
                    // are loaded only when it opens. The other three panels are then hidden.
                    home = this.homeActivity;
                    if (home != null) {
                        CalendarView calendarView = home.getCalendarView();
                        if (calendarView.shown) {
                            calendarView.setVisibility(8);
                            calendarView.shown = false;
                        } else {
                            calendarView.setVisibility(0);
                            calendarView.shown = true;
                            calendarView.loadEvents();
                        }
                        this.homeActivity.getQuickSettings().hide();
                        this.homeActivity.getSettingWindow().hide();
                        this.homeActivity.getContactListView().hide();
                    }
                }
                return;
            // Toggles quick settings by its visible flag and hides the setting window. It then
            // breaks to the shared tail, which hides the contact list and the calendar.
            case R.id.btn_task_more:
                home = this.homeActivity;
                if (home != null) {
                    WindowQuickSettingView quickSettings = home.getQuickSettings();
                    if (quickSettings.visible) {
                        quickSettings.setVisibility(8);
                        quickSettings.visible = false;
                    } else {
                        quickSettings.setVisibility(0);
                        quickSettings.visible = true;
                    }
                    this.homeActivity.getSettingWindow().hide();
                    break;
                } else {
                    return;
                }
            case R.id.btn_task_notification:
                home = this.homeActivity;
                if (home != null) {
                    // Opens the drawer on the given gravity side and returns, skipping the shared
                    // tail.
                    home.getDrawerLayout().openDrawer(8388613);
                    return;
                } else {
                    return;
                }
            // Toggles the setting window, hides quick settings and breaks to the shared tail.
            case R.id.btn_task_window:
                home = this.homeActivity;
                if (home != null) {
                    home.getSettingWindow().toggle();
                    this.homeActivity.getQuickSettings().hide();
                    break;
                } else {
                    return;
                }
            default:
                return;
        }
        // Reached only from the more and window cases, because every other path returns earlier.
        this.homeActivity.getContactListView().hide();
        this.homeActivity.getCalendarView().hide();
    }

    @Override
    public boolean onLongClick(View view) {
        // Each listed id sets pendingAction to its own action string, and the notification cases
        // also call c on the badge, as the constructor does. An unlisted id leaves pendingAction
        // unchanged, and the dialog is shown either way.
        switch (view.getId()) {
            case R.id.badge:
                this.notificationBadge.c(this.notificationBadge.d);
                this.pendingAction = "com.selsalor.action.notificationcenter";
                break;
            case R.id.btn_task_more:
                this.pendingAction = "com.selsalor.action.more";
                break;
            case R.id.btn_task_notification:
                this.notificationBadge.c(this.notificationBadge.d);
                this.pendingAction = "com.selsalor.action.notificationcenter";
                break;
            case R.id.btn_task_window:
                this.pendingAction = "com.selsalor.action.window";
                break;
        }
        AlertDialog dialog = this.iconMenuDialog;
        if (dialog != null) {
            dialog.show();
        }
        // Returning true consumes the long press, so no click follows when the finger lifts.
        return true;
    }

    public void updateMoreButtonVisibility() {
        this.btnMore.setVisibility(this.prefs.a(R.string.pref_enable_more_btn, true) ? 0 : 8);
    }

    public void updateNotificationVisibility() {
        this.notificationContainer.setVisibility(this.prefs.a(R.string.pref_enable_notification, true) ? 0 : 8);
    }

    public void updatePinVisibility() {
        // Unlike the other toggles, this passes false instead of true as its second argument.
        this.btnBatteryPercent.setVisibility(this.prefs.a(R.string.pref_enable_pin, false) ? 0 : 8);
    }

    public void updateWindowButtonVisibility() {
        this.btnWindow.setVisibility(this.prefs.a(R.string.pref_enable_win_btn, true) ? 0 : 8);
    }

    /**
     * Unknown actions load nothing. The action is both the argument to prefs.g and the suffix of
     * the default key, e.g. "com.selsalor.action.more" gives "BMPACKAGENAME$com.selsalor.action.more".
     */
    public void setImageIcon(String action) {
        ImageView imageView;
        switch (action) {
            case "com.selsalor.action.notificationcenter":
                imageView = this.btnNotification;
                break;
            case "com.selsalor.action.more":
                imageView = this.btnMore;
                break;
            case "com.selsalor.action.window":
                imageView = this.btnWindow;
                break;
            default:
                imageView = null;
                break;
        }
        if (imageView != null) {
            String customIcon = this.prefs.g(action, "");
            StringBuilder sb = new StringBuilder();
            sb.append("BMPACKAGENAME$");
            sb.append(action);
            String defaultIconKey = sb.toString();
            RequestBuilder<Drawable> request;
            // A non-empty custom value is requested, with the default key as the error fallback.
            // A null or empty value uses the default key alone.
            if (customIcon != null && !customIcon.equals("")) {
                request = Glide.with(AppObject.instance.context).load(customIcon);
                request = request.error(Glide.with(AppObject.instance.context).load(defaultIconKey));
            } else {
                request = Glide.with(AppObject.instance.context).load(defaultIconKey);
            }
            // into replaces any earlier Glide request for this ImageView, so repeated calls end
            // with the icon from the last call.
            request.into(imageView);
        }
    }

    @SuppressLint({"SetTextI18n"})
    public void setBatteryStatus(boolean charging, int level) {
        // Charging at level 85 gives "85% | " with the bolt at its start. When not charging, the
        // same text shows with no drawable.
        this.btnBatteryPercent.setText(level + "% | ");
        Drawable drawable = getResources().getDrawable(R.drawable.ic_thin_bolt);
        SharedPreferencesBackend preferences = this.prefs;
        // The tint uses the pin text color that the constructor also applies to the text. With
        // prefs null, the bolt keeps its own color.
        if (preferences != null) {
            drawable.setTint(preferences.c(R.string.pref_pin_text_color, ViewCompat.MEASURED_STATE_MASK));
        }
        if (charging) {
            this.btnBatteryPercent.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            this.btnBatteryPercent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    public void updateIconSizes() {
        // One size from getTaskbarIconSize, converted from dp to pixels, goes to the window,
        // notification and more icons. The clock and battery text are not resized.
        int size = BitmapUtils.dpToPx(this.prefs.getTaskbarIconSize());
        setIconSize(this.btnWindow, size);
        setIconSize(this.btnNotification, size);
        setIconSize(this.btnMore, size);
    }

    public void setHome(HomeActivity home) {
        this.homeActivity = home;
    }

    public void setTaskBarActionListener(TaskBarActionListener listener) {
        this.actionListener = listener;
    }

    public void setIconSize(ImageView imageView, int i) {
        // The view must already have layout params, which inflation into this layout provides.
        // Both sides are set to i pixels, and setLayoutParams requests a new layout.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = i;
        layoutParams.height = i;
        imageView.setLayoutParams(layoutParams);
    }
}
