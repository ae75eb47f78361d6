/*
 * Builds a full-screen panel from window_main_view and connects its buttons, a search view and two
 * grids to the rest of the launcher. The constructor inflates and binds the layout, prepares the
 * slide animations, attaches a two-column glance adapter and a four-column recent adapter, and
 * then starts both background loads. Each load hands its result to a consumer object on the main
 * thread. While the panel is attached, a broadcast receiver for "update_glance_data" runs the
 * glance load again. Button clicks go through HomeActivity.instance to show or hide sibling
 * panels, or they start activities.
 */
package com.selsalor.computerlauncher.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.dynamic.SettingsWindowGlanceLoader;
import com.google.android.gms.dynamic.RecentAppEntry;
import com.google.android.gms.dynamic.SettingsWindowRecentLoader;
import com.google.android.gms.dynamic.SettingsWindowShowAnimListener;
import com.google.android.gms.dynamic.SettingsWindowHideAnimListener;
import com.google.android.gms.dynamic.SharedPreferencesBackend;
import com.google.android.gms.dynamic.LauncherHelpers;
import com.google.android.gms.dynamic.PowerOptionsOpener;
import com.google.android.gms.dynamic.BitmapUtils;
import com.google.android.gms.dynamic.GlanceItemActionListener;
import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.AppItemCallback;
import com.google.android.gms.dynamic.RecentColorListener;
import com.google.android.gms.dynamic.SearchItemAdapter;
import com.google.android.gms.dynamic.GlanceItem;
import com.google.android.gms.dynamic.LauncherServices;
import com.google.android.gms.dynamic.GlanceItemAdapter;
import com.google.android.gms.dynamic.SettingsWindowRecentConsumer;
import com.google.android.gms.dynamic.SettingsWindowGlanceConsumer;
import com.selsalor.computerlauncher.activity.GlanceSettingsActivity;
import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.activity.MainSettingsActivity;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.ArrayList;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Panel holding six shortcut buttons, a search view, a two-column glance grid and a four-column
 * recent-apps grid. Every visibility change runs through the setVisibility override below, and
 * isVisible records whether the panel was last shown or hidden by toggle.
 */
public class WindowSettingView extends androidx.constraintlayout.widget.ConstraintLayout implements View.OnClickListener, GlanceItemActionListener, SearchItemAdapter.a
{
    public static final int DEFAULT_VALUE;

    @BindView(R.id.account_setting)
    public AppCompatTextView accountButton;

    @BindView(R.id.document_setting)
    public AppCompatTextView documentButton;

    @BindView(R.id.expand_button)
    public AppCompatTextView expandButton;

    @BindView(R.id.launcher_setting)
    public AppCompatTextView launcherSettingButton;

    @BindView(R.id.picture_setting)
    public AppCompatTextView pictureButton;

    @BindView(R.id.power_button)
    public AppCompatTextView powerButton;

    @BindView(R.id.guideline_recent)
    public Guideline recentGuideline;

    @BindView(R.id.recent_list)
    public RecyclerView recentList;

    @BindView(R.id.recent_title)
    public TextView recentTitle;

    @BindView(R.id.search_app_view)
    public SearchAppView searchAppView;

    @BindView(R.id.life_at_glance)
    public TextView tvGlanceTitle;

    /**
     * Context from the constructor, used for strings, activity starts and registering the
     * receiver.
     */
    public Context context;
    /**
     * Only hide and toggle set this. Calling setVisibility directly leaves it unchanged, and
     * hide() then returns early whenever it is false.
     */
    public boolean isVisible;
    public ArrayList<RecentColorListener> recentColorListeners;
    public AppPreferences appSettings;
    /**
     * Created empty and passed to the recent-apps SearchItemAdapter before loadRecentApps runs.
     */
    public ArrayList<RecentAppEntry> recentItems;
    /**
     * These stay null until the constructor loads them, and setVisibility checks for that.
     */
    public Animation showAnimation, hideAnimation;

    /**
     * Created empty in the constructor, before the glance adapter is built and before the first
     * glance load starts.
     */
    public ArrayList<GlanceItem> glanceItems;
    public GlanceItemAdapter glanceAdapter;
    public SearchItemAdapter searchItemAdapter;
    /**
     * A new instance is made on each attach, and onDetachedFromWindow unregisters whichever
     * instance is held.
     */
    public GlanceDataReceiver glanceReceiver;

    static
    {
        DEFAULT_VALUE = 0;
    }

    public WindowSettingView(Context context, AttributeSet attribute)
    {
        super(context, attribute);
        this.recentItems = new ArrayList<>();
        this.isVisible = false;
        this.recentColorListeners = new ArrayList<>();
        this.glanceItems = new ArrayList<>();
        this.context = context;
        try
        {
            // This runs before inflation, so it only removes children or a parent that exist at
            // this point. Any Throwable is ignored and construction continues.
            removeAllViews();
            if (getParent() != null)
            {
                ((ViewGroup) getParent()).removeView(this);
            }
        } catch (Throwable exception)
        {
        }
        // -1 by -1 is MATCH_PARENT in both directions.
        setLayoutParams(new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-1, -1));
        // With attachToRoot set to true, the layout's children go straight into this view, which
        // ButterKnife.bind then searches. Binding before this line would find no views.
        LayoutInflater.from(this.context).inflate(R.layout.window_main_view, this, true);
        ButterKnife.bind(this, this);
        this.appSettings = LauncherServices.b();
        this.expandButton.setOnClickListener(this);
        // The show animation slides up over 250 ms and eases out. The hide animation slides down
        // over 150 ms and speeds up. Each listener object receives this panel.
        this.showAnimation = AnimationUtils.loadAnimation(this.context, R.anim.slide_up);
        this.hideAnimation = AnimationUtils.loadAnimation(this.context, R.anim.slide_down_bottom);
        this.showAnimation.setInterpolator(new DecelerateInterpolator());
        this.hideAnimation.setInterpolator(new AccelerateInterpolator());
        this.showAnimation.setDuration(250L);
        this.hideAnimation.setDuration(150L);
        this.showAnimation.setAnimationListener(new SettingsWindowShowAnimListener(this));
        this.hideAnimation.setAnimationListener(new SettingsWindowHideAnimListener(this));
        // The returned int becomes the panel background, with -16777216 passed alongside the key.
        int backgroundColor = this.appSettings.c(R.string.pref_key__start_window_color, -16777216);
        setBackgroundColor(backgroundColor);
        this.tvGlanceTitle.setOnClickListener(this);
        updateGlanceTitle(); // Gọi hàm cập nhật title ở đây
        this.accountButton.setOnClickListener(this);
        this.documentButton.setOnClickListener(this);
        this.pictureButton.setOnClickListener(this);
        this.launcherSettingButton.setOnClickListener(this);
        this.powerButton.setOnClickListener(this);
        // The glance grid has two columns and is looked up by id rather than bound.
        RecyclerView glanceList = (RecyclerView) findViewById(R.id.wmv_glance);
        glanceList.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // Get preference and initialize adapter
        SharedPreferencesBackend preferences = AppPreferences.getInstance();
        String hideLabelKey = preferences.c.getString(R.string.pref_hide_glance_label);
        boolean defValue = true;
        boolean hideLabel = preferences.b(hideLabelKey, defValue);

        this.glanceAdapter = new GlanceItemAdapter(getContext(), false, hideLabel);
        this.glanceAdapter.g = this.glanceItems;
        this.glanceAdapter.j = this;

        glanceList.setAdapter(this.glanceAdapter);
        loadGlanceData();
        updateGuidelinePosition();
        // Recent apps show four per row. The recentItems list backs the SearchItemAdapter, which
        // gets this panel as its owner.
        this.recentList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        this.searchItemAdapter = new SearchItemAdapter(getContext(), this.recentItems);
        this.searchItemAdapter.owner = this;
        this.recentList.setAdapter(this.searchItemAdapter);
        // The load runs asynchronously, so the constructor returns before any recent items arrive.
        loadRecentApps();
        this.recentColorListeners = new ArrayList<>();
    }

    @Override
    public void onAttachedToWindow() {
        // Registration happens on attach and unregistration on detach, so only an attached panel
        // reloads on the broadcast. Any exception while registering is swallowed.
        super.onAttachedToWindow();

        try {
            // Đăng ký BroadcastReceiver
            this.glanceReceiver = new GlanceDataReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("update_glance_data");
            context.registerReceiver(glanceReceiver, filter);
        } catch (Exception e) {
        }
    }

    /**
     * As an inner class, each instance calls loadGlanceData on its own panel. Null intents, null
     * actions and any other action are ignored.
     */
    public class GlanceDataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                if ("update_glance_data".equals(action)) {
                    // Cập nhật dữ liệu glance
                    loadGlanceData();
                }
            }
        }
    }

    @Override
    public void onClick(View view)
    {
        HomeActivity home;
        // Dispatches on the clicked view's id. Ids without a case do nothing.
        switch (view.getId())
        {
            // If the setting window, quick settings or calendar is visible, all three are hidden,
            // and then the contact list toggles. Nothing happens when HomeActivity.instance is
            // null.
            case R.id.account_setting:
                home = HomeActivity.instance;
                if(home != null)
                {
                    if (home.getSettingWindow().getVisibility() == View.VISIBLE ||
                            home.getQuickSettings().getVisibility() == View.VISIBLE ||
                            home.getCalendarView().getVisibility() == View.VISIBLE)
                    {
                        home.getSettingWindow().hide();
                        home.getQuickSettings().hide();
                        home.getCalendarView().hide();
                    }
                    home.getContactListView().toggle();
                }
                break;
            case R.id.document_setting:
                home = HomeActivity.instance;
                if(home != null)
                {
                    // Without a password the explorer opens "/sdcard/" plus DIRECTORY_DOCUMENTS,
                    // i.e. /sdcard/Documents, and the panel hides. Otherwise LauncherHelpers.S1 is called and
                    // no folder is opened here.
                    if (!home.passwordEnabled)
                    {
                        String directory = new StringBuilder().append("/sdcard/").append(Environment.DIRECTORY_DOCUMENTS).toString();
                        home.getExploreWindow().openPath(directory);
                        home.getSettingWindow().hide();
                    } else {
                        LauncherHelpers.S1(null, null,home,
                                home, 6);
                    }
                }
                break;
            // Switches between the labelled buttons and the search view; see
            // toggleSearchAnimation.
            case R.id.expand_button:
                toggleSearchAnimation();
                break;
            // Any exception from starting GlanceSettingsActivity is swallowed. The right-to-left
            // transition is applied only when HomeActivity.instance exists.
            case R.id.life_at_glance:
                try {
                    // Sử dụng getContext() từ View
                    Intent intent = new Intent(getContext(), GlanceSettingsActivity.class);
                    getContext().startActivity(intent);

                    // Thêm hiệu ứng chuyển trang
                    if (HomeActivity.instance != null)
                    {
                        HomeActivity.instance.overridePendingTransition(
                                R.anim.right_to_left, R.anim.right_to_left_exit);
                    }
                } catch (Exception e) {
                }
                break;
            // The activity starts even when HomeActivity.instance is null; only the transition is
            // skipped.
            case R.id.launcher_setting:
                Intent intent = new Intent(context, MainSettingsActivity.class);
                context.startActivity(intent);
                home = HomeActivity.instance;
                if(home != null) home.overridePendingTransition(R.anim.right_to_left, R.anim.right_to_left_exit);
                break;
            case R.id.picture_setting:
                try {
                    Intent intent2 = new Intent();
                    intent2.setAction(Intent.ACTION_VIEW);
                    intent2.setType("image/*");
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                }
                catch (Exception e) {
                }
                break;
            case R.id.power_button:
                PowerOptionsOpener.b(context);
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        try {
            // Hủy đăng ký BroadcastReceiver
            context.unregisterReceiver(glanceReceiver);
        } catch (IllegalArgumentException e) {
            // Receiver chưa được đăng ký, không cần xử lý
        }
    }

    /**
     * Shows the value returned for GLANCE_TITLE, with "" passed alongside the key. If that value
     * is null or empty, it falls back to the task_bar_life_at_glance string.
     */
    public void updateGlanceTitle() {
        SharedPreferencesBackend prefs = AppPreferences.getInstance();
        String GLANCE_TITLE = "GLANCE_TITLE";
        String title = prefs.g(GLANCE_TITLE, "");
        if (TextUtils.isEmpty(title)) {
            tvGlanceTitle.setText(getResources().getString(R.string.task_bar_life_at_glance));
        } else {
            tvGlanceTitle.setText(title);
        }
    }

    @SuppressLint("CheckResult")
    public void loadGlanceData() {
        Single.fromCallable(new SettingsWindowGlanceLoader(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SettingsWindowGlanceConsumer(this),
                Throwable::printStackTrace);
    }

    /**
     * The int returned for pref_key__recent_position, with 7 passed alongside the key, is scaled
     * by 0.1f. So 7 puts the guideline at 0.7 of the layout, and 10 puts it at the far edge.
     */
    public void updateGuidelinePosition()
    {
        this.recentGuideline.setGuidelinePercent(AppPreferences.getInstance().c(R.string.pref_key__recent_position, 7) * 0.1f);
    }

    /**
     * Uses the same threading as loadGlanceData: the loader runs on io and the consumer runs on
     * the main thread.
     */
    @SuppressLint("CheckResult")
    public void loadRecentApps()
    {
        Single.fromCallable(new SettingsWindowRecentLoader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SettingsWindowRecentConsumer(this),
                        Throwable::printStackTrace
                );
    }

    @Override
    public void o(int i, View view, GlanceItem so)
    {
        BitmapUtils.launchGlanceItem(context, so, view);
    }

    @Override
    public void j(int i, View view, GlanceItem so) {

    }

    @Override
    public void k(int i, View view, GlanceItem so) {

    }

    /**
     * Does nothing unless isVisible, so the hide animation is not replayed on a panel already
     * closed by hide or toggle.
     */
    public void hide()
    {
        if(!isVisible)
        {
            return;
        }
        isVisible = false;
        // Goes through the overridden setVisibility, so the hide animation plays.
        setVisibility(View.GONE);
    }

    /**
     * Keeps isVisible in step with visibility. setVisibility plays the matching slide animation.
     */
    public void toggle()
    {
        if(this.isVisible)
        {
            setVisibility(View.GONE);
            this.isVisible = false;
        }
        else
        {
            setVisibility(View.VISIBLE);
            this.isVisible = true;
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets windowInsets)
    {
        // Replaces the default handling, which can pad the view for system bars. Here the padding
        // is forced to zero and the insets are returned unchanged.
        setPadding(0, 0, 0, 0);
        return windowInsets;
    }

    public void toggleSearchAnimation()
    {
        // Empty text on expandButton marks that the search view is showing, because the other
        // branch clears every label. So empty text leads to the collapse path.
        if (this.expandButton.getText().equals("") || this.expandButton.getText() == null)
        {
            // The labels come back only in onAnimationEnd, after the 300 ms fade-out. The search
            // view is set to GONE there, so it no longer takes touches at alpha 0.
            this.searchAppView.animate().alpha(0.0F).setDuration(300L).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationEnd(Animator animator)
                {
                    super.onAnimationEnd(animator);
                    WindowSettingView.this.searchAppView.setVisibility(View.GONE);
                    WindowSettingView.this.expandButton.setText(WindowSettingView.this.context.getString(R.string.main_expand_button));
                    WindowSettingView.this.accountButton.setText(WindowSettingView.this.context.getString(R.string.main_account_button));
                    WindowSettingView.this.documentButton.setText(WindowSettingView.this.context.getString(R.string.main_document_button));
                    WindowSettingView.this.pictureButton.setText(WindowSettingView.this.context.getString(R.string.main_background_button));
                    WindowSettingView.this.launcherSettingButton.setText(WindowSettingView.this.context.getString(R.string.main_settings_button));
                    WindowSettingView.this.powerButton.setText(WindowSettingView.this.context.getString(R.string.main_power_button));
                }
            });
        }
        else
        {
            // The search view is made VISIBLE when the animation starts, so the fade toward alpha
            // 1 can be seen. Clearing the labels here sets the marker that the next call checks.
            this.searchAppView.animate().alpha(1.0F).setDuration(300L).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationStart(Animator animator)
                {
                    super.onAnimationStart(animator);
                    WindowSettingView.this.searchAppView.setVisibility(View.VISIBLE);
                    WindowSettingView.this.expandButton.setText("");
                    WindowSettingView.this.accountButton.setText("");
                    WindowSettingView.this.documentButton.setText("");
                    WindowSettingView.this.pictureButton.setText("");
                    WindowSettingView.this.launcherSettingButton.setText("");
                    WindowSettingView.this.powerButton.setText("");
                }
            });
        }
    }

    /**
     * Forwards the callback to searchAppView and does nothing while that field is null.
     */
    public void setCustomItemClick(AppItemCallback clickCallback)
    {
        if(this.searchAppView != null)
        {
            this.searchAppView.setCustomItemClick(clickCallback);
        }
    }

    @Override
    public void setVisibility(int visibility)
    {
        // INVISIBLE, or a null animation, plays nothing. In every case, super.setVisibility runs
        // after any startAnimation call.
        if (visibility == View.VISIBLE && this.showAnimation != null)
        {
            startAnimation(this.showAnimation);
        }
        else if (visibility == View.GONE && this.hideAnimation != null)
        {
            startAnimation(this.hideAnimation);
        }
        super.setVisibility(visibility);
    }
}
