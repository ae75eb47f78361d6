/*
 * Shows a clock, today's date and today's calendar events in a full-size panel that slides up when
 * shown and down when hidden. The constructor inflates the layout, applies colors from
 * preferences, wires the event adapter and starts loadEvents. Attaching to a window registers a
 * time broadcast receiver and starts a one-second tick stream, and detaching undoes both. The
 * event load and the ticks share one CompositeDisposable, so a single dispose call stops them
 * together. The receiver and the call in onAttachedToWindow keep the date text current through
 * updateDate.
 */
package com.selsalor.computerlauncher.customview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.FtpUserRepository;
import com.google.android.gms.dynamic.ClearAnimationListener;
import com.google.android.gms.dynamic.LauncherHelpers;
import com.google.android.gms.dynamic.CalendarEventsConsumer;
import com.google.android.gms.dynamic.CalendarClockTickConsumer;
import com.google.android.gms.dynamic.CalendarPermissionClickListener;
import com.google.android.gms.dynamic.CalendarAddEventClickListener;
import com.google.android.gms.dynamic.CalendarEventOpener;
import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.CalendarEventAdapter;
import com.google.android.gms.dynamic.LauncherServices;
import com.google.android.gms.dynamic.TodayEventsLoader;
import com.selsalor.computerlauncher.darkmode.R;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class CalendarView extends ConstraintLayout {

    public Context context;
    public TextView timeView, dateView;
    public View firstLine, secondLine;
    public TextView noEventView;
    public RecyclerView eventList;
    public TextView permissionView;
    public TextWithDrawable addEventButton;
    public CalendarEventAdapter eventAdapter;

    public Animation slideUpAnim;
    public Animation slideDownAnim;

    /**
     * Cleared by hide; no code in this class sets it true.
     */
    public boolean shown = false;
    public static final int UNSET = 0;

    public int labelColor;
    public AppPreferences prefs;

    public CompositeDisposable disposables;
    public BroadcastReceiver timeReceiver = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {

            // Only TIME_TICK, TIMEZONE_CHANGED and TIME_SET reach updateDate. A tick skips the
            // checks, the other two are tested in turn, and any other action returns early.
            if (!Objects.equals(intent.getAction(), "android.intent.action.TIME_TICK")) {

                Boolean timeChanged = Objects.requireNonNull(intent.getAction()).equals("android.intent.action.TIMEZONE_CHANGED");
                if (!timeChanged) {

                    timeChanged = "android.intent.action.TIME_SET".equals(intent.getAction());
                    Objects.requireNonNull(timeChanged);
                    if (!timeChanged) {
                        return;
                    }
                }
            }

            updateDate();
        }
    };

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.disposables = new CompositeDisposable();

        // -1 for both dimensions is MATCH_PARENT, so the panel fills its parent.
        setLayoutParams(new LayoutParams(-1, -1));
        // attachToRoot is true, so the inflated children become children of this view and the
        // findViewById calls below find them.
        LayoutInflater.from(this.context).inflate(R.layout.view_calendar, this, true);

        timeView = findViewById(R.id.vc_time);
        dateView = findViewById(R.id.vc_date);
        firstLine = findViewById(R.id.vc_line1);
        secondLine = findViewById(R.id.vc_line2);
        noEventView = findViewById(R.id.vc_event_none);
        eventList = findViewById(R.id.vc_rcv);
        permissionView = findViewById(R.id.vc_request_permission);
        addEventButton = findViewById(R.id.vc_event);

        prefs = LauncherServices.b();

        // The slide-in lasts 300 ms and decelerates, and the slide-out lasts 150 ms and
        // accelerates. setVisibility starts them, so a visibility change before this point gets no
        // animation.
        slideUpAnim = AnimationUtils.loadAnimation(this.context, R.anim.slide_up);
        slideDownAnim = AnimationUtils.loadAnimation(this.context, R.anim.slide_down_bottom);
        slideUpAnim.setInterpolator(new DecelerateInterpolator());
        slideDownAnim.setInterpolator(new AccelerateInterpolator());
        slideUpAnim.setDuration(300);
        slideDownAnim.setDuration(150);
        slideUpAnim.setAnimationListener(new ClearAnimationListener(this));
        slideDownAnim.setAnimationListener(new ClearAnimationListener(this));

        // With no stored preference the background is black and the label color is white. The
        // label color goes to every text, the add icon's tint, both divider lines and the event
        // adapter.
        setBackgroundColor(prefs.c(R.string.pref_key__calendar_color, Color.BLACK));

        labelColor = AppPreferences.getInstance().c(R.string.pref_key__calendar_label_color, Color.WHITE);

        timeView.setTextColor(labelColor);
        addEventButton.setTextColor(labelColor);
        Drawable drawable = this.getResources().getDrawable(R.drawable.ic_add);
        drawable.setTint(labelColor);
        addEventButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
                drawable, null);
        dateView.setTextColor(labelColor);
        noEventView.setTextColor(labelColor);
        permissionView.setTextColor(labelColor);
        firstLine.setBackgroundColor(labelColor);
        secondLine.setBackgroundColor(labelColor);

        eventAdapter = new CalendarEventAdapter(this.context, labelColor);
        eventList.setLayoutManager(new LinearLayoutManager(this.context));
        eventList.setAdapter(eventAdapter);
        // The adapter's j is assigned before loadEvents, so it is already set when the first
        // result arrives.
        eventAdapter.j = new CalendarEventOpener(this);
        loadEvents();
        addEventButton.setOnClickListener(new CalendarAddEventClickListener(this));
    }

    public final void loadEvents() {

        // Without calendar read access, the permission prompt replaces both the list and the empty
        // text, and its clicks go to CalendarPermissionClickListener.
        if (!LauncherHelpers.canReadCalendar(this.context)) {

            permissionView.setVisibility(VISIBLE);
            noEventView.setVisibility(GONE);
            eventList.setVisibility(GONE);
            permissionView.setOnClickListener(new CalendarPermissionClickListener(this));
        } else {

            permissionView.setVisibility(View.GONE);
            // While loading, noEventView shows the copying_path string and the list stays hidden
            // until CalendarEventsConsumer gets the result on the main thread.
            noEventView.setText(context.getString(R.string.copying_path));
            noEventView.setVisibility(View.VISIBLE);
            eventList.setVisibility(GONE);

            final FtpUserRepository ftpUserRepository = LauncherServices.f();
            Objects.requireNonNull(ftpUserRepository);
            final TodayEventsLoader events = new TodayEventsLoader(ftpUserRepository);
            // Adding the subscription to disposables lets onDetachedFromWindow cancel a load still
            // in progress. With ON_ERROR_MISSING, any loader error goes to RxJavaPlugins.onError,
            // as if no error handler were given.
            disposables.add(Observable.fromCallable(events)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CalendarEventsConsumer(this), Functions.ON_ERROR_MISSING));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration failures are swallowed, and the tick stream below still starts.
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.TIME_TICK");
            intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
            intentFilter.addAction("android.intent.action.TIME_SET");
            context.registerReceiver(this.timeReceiver, intentFilter);
        } catch (Exception e) {

        }
        // Ticks every second and delivers each tick on the main thread
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler tickScheduler = Schedulers.computation();
        // interval waits 1000 ms before the first tick and then repeats every 1000 ms.
        // timeInterval pairs each tick with the time elapsed since the previous one, measured on
        // the same scheduler.
        this.disposables.add(Observable.interval(1000L, 1000L, unit, tickScheduler)
                .timeInterval(unit, tickScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CalendarClockTickConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        // Sets the date at once instead of waiting for a broadcast, since TIME_TICK arrives only
        // once a minute.
        updateDate();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Setting the field to null after unregistering keeps a second detach from
            // unregistering again.
            if (this.timeReceiver != null) {
                context.unregisterReceiver(timeReceiver);
                timeReceiver = null;
            }
        } catch (Exception ignored) {

        }
        // Disposes every subscription added so far, both the tick stream and any event load still
        // running.
        disposables.dispose();
    }

    public void refreshColors() {

        // Repeats the constructor's coloring with a freshly read label color. The background color
        // is not read again here.
        labelColor = AppPreferences.getInstance().c(R.string.pref_key__calendar_label_color, Color.WHITE);

        timeView.setTextColor(labelColor);
        addEventButton.setTextColor(labelColor);
        Drawable drawable = this.getResources().getDrawable(R.drawable.ic_add);
        drawable.setTint(labelColor);
        addEventButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
                drawable, null);
        dateView.setTextColor(labelColor);
        noEventView.setTextColor(labelColor);
        permissionView.setTextColor(labelColor);

        // The adapter's i takes the new color, and notifyDataSetChanged rebinds the rows so they
        // use it.
        eventAdapter.i = labelColor;
        eventAdapter.notifyDataSetChanged();

        firstLine.setBackgroundColor(labelColor);
        secondLine.setBackgroundColor(labelColor);

    }

    public void hide() {
        if (!shown) return;
        shown = false;
        setVisibility(GONE);
    }

    public final void updateDate() {
        try {
            // Uses the default locale: full weekday, full month name, day with no leading zero and
            // four-digit year. On any exception the stack trace is printed and dateView keeps its
            // previous text.
            String format = LocalDate.now().format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.getDefault()));
            dateView.setText(format);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setVisibility(int visibility) {

        /* Handle in/out animations */
        if (visibility == VISIBLE && slideUpAnim != null) {
            startAnimation(slideUpAnim);
        } else if (visibility == GONE && slideDownAnim != null) {
            startAnimation(slideDownAnim);
        }
        super.setVisibility(visibility);
    }
}
