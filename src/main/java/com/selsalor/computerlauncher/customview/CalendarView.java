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

import com.google.android.gms.dynamic.a31;
import com.google.android.gms.dynamic.dx1;
import com.google.android.gms.dynamic.ei1;
import com.google.android.gms.dynamic.fi1;
import com.google.android.gms.dynamic.jw1;
import com.google.android.gms.dynamic.k80;
import com.google.android.gms.dynamic.lg1;
import com.google.android.gms.dynamic.mg1;
import com.google.android.gms.dynamic.mw1;
import com.google.android.gms.dynamic.ng1;
import com.google.android.gms.dynamic.og1;
import com.google.android.gms.dynamic.qg1;
import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.vf1;
import com.google.android.gms.dynamic.wn1;
import com.google.android.gms.dynamic.wz1;
import com.google.android.gms.dynamic.y21;
import com.selsalor.computerlauncher.darkmode.R;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public class CalendarView extends ConstraintLayout {

    public Context context;
    public TextView timeView, dateView;
    public View firstLine, secondLine;
    public TextView noEventView;
    public RecyclerView eventList;
    public TextView permissionView;
    public TextWithDrawable addEventButton;
    public vf1 eventAdapter;

    public Animation slideUpAnim;
    public Animation slideDownAnim;

    public boolean shown = false;
    public static final int UNSET = 0;

    public int labelColor;
    public AppPreferences prefs;

    public mw1 disposables;
    public BroadcastReceiver timeReceiver = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {

            if (!Objects.equals(intent.getAction(), "android.intent.action.TIME_TICK")) {

                Boolean action_timezone_changed = Objects.requireNonNull(intent.getAction()).equals("android.intent.action.TIMEZONE_CHANGED");
                if (!action_timezone_changed) {

                    action_timezone_changed = "android.intent.action.TIME_SET".equals(intent.getAction());
                    Objects.requireNonNull(action_timezone_changed);
                    if (!action_timezone_changed) {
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
        this.disposables = new mw1();

        setLayoutParams(new LayoutParams(-1, -1));
        LayoutInflater.from(this.context).inflate(R.layout.view_calendar, this, true);

        timeView = findViewById(R.id.vc_time);
        dateView = findViewById(R.id.vc_date);
        firstLine = findViewById(R.id.vc_line1);
        secondLine = findViewById(R.id.vc_line2);
        noEventView = findViewById(R.id.vc_event_none);
        eventList = findViewById(R.id.vc_rcv);
        permissionView = findViewById(R.id.vc_request_permission);
        addEventButton = findViewById(R.id.vc_event);

        prefs = wn1.b();

        slideUpAnim = AnimationUtils.loadAnimation(this.context, R.anim.slide_up);
        slideDownAnim = AnimationUtils.loadAnimation(this.context, R.anim.slide_down_bottom);
        slideUpAnim.setInterpolator(new DecelerateInterpolator());
        slideDownAnim.setInterpolator(new AccelerateInterpolator());
        slideUpAnim.setDuration(300);
        slideDownAnim.setDuration(150);
        slideUpAnim.setAnimationListener(new ei1(this));
        slideDownAnim.setAnimationListener(new fi1(this));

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

        eventAdapter = new vf1(this.context, labelColor);
        eventList.setLayoutManager(new LinearLayoutManager(this.context));
        eventList.setAdapter(eventAdapter);
        eventAdapter.j = new qg1(this);
        loadEvents();
        addEventButton.setOnClickListener(new og1(this));
    }

    public final void loadEvents() {

        if (!k80.T0(this.context)) {

            permissionView.setVisibility(VISIBLE);
            noEventView.setVisibility(GONE);
            eventList.setVisibility(GONE);
            permissionView.setOnClickListener(new ng1(this));
        } else {

            permissionView.setVisibility(View.GONE);
            noEventView.setText(context.getString(R.string.copying_path));
            noEventView.setVisibility(View.VISIBLE);
            eventList.setVisibility(GONE);

            final a31 calendarSource = wn1.f();
            Objects.requireNonNull(calendarSource);
            final y21 events = new y21(calendarSource);
            disposables.c(Observable.fromCallable(events)
                    .subscribeOn(wz1.c)
                    .observeOn(jw1.a())
                    .subscribe(new lg1(this), dx1.d));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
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
        Scheduler tickScheduler = wz1.b;
        Disposable tickSubscriber = Observable.interval(1000L, 1000L, unit, tickScheduler)
                .timeInterval(unit, tickScheduler)
                .observeOn(jw1.a())
                .subscribe(new mg1(this), dx1.d, dx1.b, dx1.c);
        this.disposables.c(tickSubscriber);
        updateDate();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            if (this.timeReceiver != null) {
                context.unregisterReceiver(timeReceiver);
                timeReceiver = null;
            }
        } catch (Exception ignored) {

        }
        disposables.d();
    }

    public void refreshColors() {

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
