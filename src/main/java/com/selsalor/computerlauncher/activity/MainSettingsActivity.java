/*
 * Runs the launcher's main settings screen. onCreate binds the rows, sends every row tap to the
 * single onClick(View) switch, starts the billing connection and the mobile ads start-up, and then
 * requests a native ad and a rewarded ad. A tap either opens another settings activity through
 * startSettingsActivity, launches a companion app or offers to install it, or builds a dialog
 * inline: the donation sheet, the rating dialog or the language picker. The donation sheet and
 * onClick(DialogInterface, int) share billingHelper, so a row index there chooses which SKU is
 * bought. onDestroy releases the native ad, ends billing and disposes the Rx work that l() starts.
 */
package com.selsalor.computerlauncher.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.room.RoomSQLiteQuery;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.dynamic.NoOpAdLoaderBuilder;
import com.google.android.gms.dynamic.AdLoaderBuilderTask;
import com.google.android.gms.dynamic.RewardedAd;
import com.google.android.gms.dynamic.RewardedLoadCallbackBinder;
import com.google.android.gms.dynamic.ActionSheetDialog;
import com.google.android.gms.dynamic.RewardedAdLoadCallback;
import com.google.android.gms.dynamic.AdsFlags;
import com.google.android.gms.dynamic.LocalizationActivity;
import com.google.android.gms.dynamic.RewardedAdImpl;
import com.google.android.gms.dynamic.SettingsRatingDialog;
import com.google.android.gms.dynamic.LatestAppVersion;
import com.google.android.gms.dynamic.BinderObjectWrapper;
import com.google.android.gms.dynamic.AdsMainHandler;
import com.google.android.gms.dynamic.AdListenerBinder;
import com.google.android.gms.dynamic.ClientApiBroker;
import com.google.android.gms.dynamic.RemoteAdLoaderBuilder;
import com.google.android.gms.dynamic.SettingsRatingSubmitListener;
import com.google.android.gms.dynamic.ActionBarHolder;
import com.google.android.gms.dynamic.AdsInitCompleteListener;
import com.google.android.gms.dynamic.AdsClientSingletons;
import com.google.android.gms.dynamic.Display;
import com.google.android.gms.dynamic.AdListener;
import com.google.android.gms.dynamic.SharedPreferencesBackend;
import com.google.android.gms.dynamic.SettingsRatingCancelListener;
import com.google.android.gms.dynamic.LanguagePickedListener;
import com.google.android.gms.dynamic.UpdateFrom;
import com.google.android.gms.dynamic.AdLoader;
import com.google.android.gms.dynamic.LocaleChangedRecreateConsumer;
import com.google.android.gms.dynamic.LauncherHelpers;
import com.google.android.gms.dynamic.SettingsNativeAdLoadedListener;
import com.google.android.gms.dynamic.InstallAppOkListener;
import com.google.android.gms.dynamic.AdRequestParcelFactory;
import com.google.android.gms.dynamic.ActionSheetCancelClickListener;
import com.google.android.gms.dynamic.RewardEarnedListener;
import com.google.android.gms.dynamic.LanguagePickerDialog;
import com.google.android.gms.dynamic.ActionSheetItemClickListener;
import com.google.android.gms.dynamic.AdRequestDataBuilder;
import com.google.android.gms.dynamic.VideoOptionsParcel;
import com.google.android.gms.dynamic.DefaultLauncherStatusRunnable;
import com.google.android.gms.dynamic.NativeAdOptionsParcel;
import com.google.android.gms.dynamic.RatingSubmitClickListener;
import com.google.android.gms.dynamic.AlertDialogHolder;
import com.google.android.gms.dynamic.AdRequestData;
import com.google.android.gms.dynamic.DismissDialogListener;
import com.google.android.gms.dynamic.AdsMeasurementStarter;
import com.google.android.gms.dynamic.RemoteRewardedAd;
import com.google.android.gms.dynamic.SettingsMinimumRatingListener;
import com.google.android.gms.dynamic.MediationAdapterCreator;
import com.google.android.gms.dynamic.NativeAdImpl;
import com.google.android.gms.dynamic.RatingCancelClickListener;
import com.google.android.gms.dynamic.WindowActionsLoader;
import com.google.android.gms.dynamic.NativeAdLoadedListenerBinder;
import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.AppCompatActivityBase;
import com.google.android.gms.dynamic.LoadAdError;
import com.google.android.gms.dynamic.AdsInitCompleteRunnable;
import com.google.android.gms.dynamic.BillingPurchasesListener;
import com.google.android.gms.dynamic.WindowActionDao;
import com.google.android.gms.dynamic.AdsFlagReader;
import com.google.android.gms.dynamic.AdsInitializationStatus;
import com.google.android.gms.dynamic.LibraryListener;
import com.google.android.gms.dynamic.AdsInitCallbackBinder;
import com.google.android.gms.dynamic.AppUpdater;
import com.google.android.gms.dynamic.MobileAdsInitializer;
import com.google.android.gms.dynamic.AdsFlag;
import com.google.android.gms.dynamic.BillingConnectRunnable;
import com.google.android.gms.dynamic.ColorGenerator;
import com.google.android.gms.dynamic.VideoOptions;
import com.google.android.gms.dynamic.NativeAd;
import com.google.android.gms.dynamic.BillingExecutorHolder;
import com.google.android.gms.dynamic.BillingHelper;
import com.google.android.gms.dynamic.NoOpAdLoader;
import com.google.android.gms.dynamic.BillingHelperListener;
import com.zenrero.roomdatabase.MacLaucherDatabase;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.receivers.LockScreenAdminReceiver;
import com.selsalor.computerlauncher.widget.ControlCenterSettingItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Serves as the click listener for all settings rows and for the donation action sheet, and is
 * passed to BillingHelper as its BillingHelperListener, so the override l() is called from outside
 * this class.
 */
public class MainSettingsActivity extends LocalizationActivity implements View.OnClickListener, DialogInterface.OnClickListener, BillingHelperListener {

    public static final int DEFAULT_VALUE = 0;
    public TextView titleView;
    /**
     * Counts taps on the toolbar title; only the tap that brings it to exactly 16 changes the
     * title text, and later taps keep counting without any further effect.
     */
    public int titleTapCount = 0;
    public int unusedCounter;
    @BindView (R.id.privacy_settings)
    public ControlCenterSettingItem privacySettings;
    @BindView (R.id.lockscreen_settings)
    public ControlCenterSettingItem lockscreenSettings;
    @BindView (R.id.desktop_settings)
    public ControlCenterSettingItem desktopSettings;
    @BindView (R.id.dock_settings)
    public ControlCenterSettingItem dockSettings;
    @BindView (R.id.drawer_settings)
    public ControlCenterSettingItem drawerSettings;
    @BindView (R.id.gesture_settings)
    public ControlCenterSettingItem gestureSettings;
    @BindView (R.id.mis_settings)
    public ControlCenterSettingItem misSettings;
    @BindView (R.id.appearance_settings)
    public ControlCenterSettingItem appearanceSettings;
    @BindView (R.id.explore_settings)
    public ControlCenterSettingItem exploreSettings;
    @BindView (R.id.report_settings)
    public ControlCenterSettingItem reportSettings;
    @BindView (R.id.rate_settings)
    public ControlCenterSettingItem rateSettings;
    @BindView (R.id.donate_settings)
    public ControlCenterSettingItem donateSettings;
    @BindView (R.id.uninstall_settings)
    public ControlCenterSettingItem uninstallSettings;
    @BindView (R.id.frameLayout)
    public FrameLayout frameLayout;
    @BindView (R.id.default_settings)
    public ControlCenterSettingItem defaultSettings;
    @BindView (R.id.language_settings)
    public ControlCenterSettingItem languageSettings;
    @BindView (R.id.folder_settings)
    public ControlCenterSettingItem folderSettings;
    @BindView (R.id.watch_video)
    public ControlCenterSettingItem watchVideo;
    @BindView (R.id.new_feature)
    public ControlCenterSettingItem newFeature;
    @BindView (R.id.edgescreen_settings)
    public ControlCenterSettingItem edgeReborn;
    @BindView (R.id.check_for_update)
    public ControlCenterSettingItem checkForUpdate;
    /**
     * Unlike the other rows this container is a plain LinearLayout, but it is wired to the same
     * onClick(View) switch.
     */
    @BindView (R.id.pc_mode_container)
    public LinearLayout pcMode;
    /**
     * onDestroy casts this to NativeAdImpl before releasing it, so any value stored here must be
     * of that type or the cast throws.
     */
    public NativeAd nativeAd;
    /**
     * Replaced by a new loader on every loadNativeAd call, including each onResume.
     */
    public AdLoader adLoader;
    /**
     * Created in loadRewardedAd before the load starts, so it is already set when a successful
     * load makes the watch-video row clickable.
     */
    public RewardEarnedListener rewardListener;
    /**
     * Stays null until l() runs; onDestroy checks for null before disposing.
     */
    public CompositeDisposable disposables;
    /**
     * Set by the load callback on success and cleared on failure; the watch-video tap does nothing
     * while it is null.
     */
    public RewardedAd rewardedAd;
    /**
     * Billing helper that holds the SKU details and launches purchases.
     */
    public BillingHelper billingHelper;

    /**
     * Greys out and disables the watch-video row, builds a request that carries the test device
     * id, and asks the remote service to load a rewarded ad. Only the callback re-enables the row.
     * If the service object is null or the remote call throws, no callback arrives and the row
     * stays disabled until the next load.
     */
    public final void loadRewardedAd() {
        watchVideo.setClickable(false);
        watchVideo.setTextColor(false);
        String str = "YOUR_REWARDED_AD_UNIT_ID";
        AdRequestDataBuilder requestBuilder = new AdRequestDataBuilder();
        ArrayList<String> list = new ArrayList<String>();
        String testDeviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
        list.add(testDeviceId);
        requestBuilder.d.addAll(list);
        AdRequestData adRequest = new AdRequestData(requestBuilder);
        // Built before the request goes out, so the watch_video case in onClick can pass it as
        // soon as rewardedAd is set.
        rewardListener = new RewardEarnedListener(this);
        // The a override runs on a load error and b runs on success. Each keeps the row state in
        // step with rewardedAd: null means the row is disabled, and a loaded ad means it is
        // enabled.
        RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void a(LoadAdError error) {
                rewardedAd = null;
                watchVideo.setClickable(false);
                watchVideo.setTextColor(false);
            }

            @Override
            public void b(Object obj) {
                rewardedAd = (RewardedAd) obj;
                watchVideo.setClickable(true);
                watchVideo.setTextColor(true);
            }
        };
        LauncherHelpers.m(this, "Context cannot be null.");
        LauncherHelpers.m(str, "AdUnitId cannot be null.");
        LauncherHelpers.m(loadCallback, "LoadCallback cannot be null.");
        RewardedAdImpl rewardedLoader = new RewardedAdImpl(this, str);
        // When rewardedLoader.a is null the request is skipped without logging, and the row keeps
        // the disabled state set at the top of the method.
        try {
            RemoteRewardedAd adService = rewardedLoader.a;
            if (adService != null) {
                adService.loadRewarded(AdRequestParcelFactory.a.a(rewardedLoader.b, adRequest), new RewardedLoadCallbackBinder(loadCallback, rewardedLoader));
            }
        } catch (RemoteException e) {
            // Only logged; rewardedAd and the row stay as they were before the call.
            LauncherHelpers.logAdsWarning("#007 Could not call remote method.", e);
        }

    }

    /**
     * Builds the text of one donation row. With SKU details it appends the store price to the
     * label: for example, label "Donate" and price "$1.99" give "Donate $1.99". The %s format with
     * Locale.US inserts the price string unchanged. Without details, type 1 returns the
     * donate_2usd string and type 2 returns donate_10usd, with the label ignored in both cases;
     * any other type, such as 0 for premium, returns the label as given.
     */
    public final String buildPriceLabel(SkuDetails skuDetail, String label, int purchaseType) {
        String str;
        if (skuDetail != null) {
            String skuPrice = skuDetail.getPrice();
            StringBuilder sb = new StringBuilder();
            sb.append(label);
            sb.append(" ");
            return sb.append(String.format(Locale.US, "%s", new Object[]{skuPrice})).toString();
        } else if (purchaseType != 1) {
            str = purchaseType != 2 ? label : getResources().getString(R.string.donate_10usd);
            return str;
        } else {
            str = getResources().getString(R.string.donate_2usd);
            return str;
        }
    }

    /**
     * Does nothing for premium users. Otherwise it builds a fresh native ad loader and sends one
     * request. Each remote setter has its own catch, so a failure in one step does not stop the
     * steps after it, and the outer catch only prints anything else, such as a failed cast of the
     * builder service.
     */
    public final void loadNativeAd() {
        if (AppPreferences.getInstance().isPremium()) {
            return;
        }
        try {
            LauncherHelpers.m(this, "context cannot be null");
            ClientApiBroker clientApi = AdsClientSingletons.f.b;
            String str = "YOUR_NATIVE_AD_UNIT_ID";
            MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
            // The cast assumes the task returns a RemoteAdLoaderBuilder; if it does not, the
            // ClassCastException is caught by the outer handler and no ad is requested.
            RemoteAdLoaderBuilder builderService = (RemoteAdLoaderBuilder) new AdLoaderBuilderTask(clientApi, this, str, adapterCreator).d(this, false);
            VideoOptions.Builder optionsBuilder = new VideoOptions.Builder();
            optionsBuilder.a = true;
            VideoOptions videoOptions = new VideoOptions(optionsBuilder);
            try {
                // A failure to set the options is ignored, so the loaded-listener, ad-listener and
                // build steps still run.
                builderService.g1(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0));
            } catch (RemoteException e) {
            }
            SettingsNativeAdLoadedListener nativeAdListener = new SettingsNativeAdLoadedListener(this);
            try {
                builderService.setNativeAdLoadedListener(new NativeAdLoadedListenerBinder(nativeAdListener));
            } catch (RemoteException e) {
            }
            // Load errors are dropped here, with no retry; the next attempt happens on the next
            // onResume.
            AdListener adListener = new AdListener() {
                @Override
                public void d(LoadAdError error) {
                }
            };
            try {
                builderService.y(new AdListenerBinder(adListener));
            } catch (RemoteException e) {
            }
            // If build() fails, adLoader falls back to a NoOpAdLoader, so it is never left null or
            // stale before the request below uses it.
            try {
                adLoader = new AdLoader(this, builderService.build(), AdRequestParcelFactory.a);
            } catch (RemoteException e) {
                LauncherHelpers.logAdsError("Failed to build AdLoader.", e);
                adLoader = new AdLoader(this,
                        new NoOpAdLoader(new NoOpAdLoaderBuilder()), AdRequestParcelFactory.a);
            }


            AdRequestDataBuilder adBuilder = new AdRequestDataBuilder();
            String testDeviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
            adBuilder.d.addAll(Arrays.asList(testDeviceId));
            AdRequestData adRequest = new AdRequestData(adBuilder);
            try {
                // A RemoteException while sending the request is logged, and the loader stays
                // assigned.
                adLoader.c.q(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                LauncherHelpers.logAdsError("Failed to load ad.", e);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getLaunchIntentForPackage returns null when the package is not installed or has no
     * launchable activity, and startActivity then throws. The catch turns that case, and any
     * launch failure, into a dialog titled with appName that offers to install packageName through
     * InstallAppOkListener.
     */
    public void launchOrPromptInstall(String appName, String packageName) {
        try {
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
            startActivity(launchIntent);
        } catch (Exception e) {
            AlertDialogHolder.a builder = new AlertDialogHolder.a(this);
            builder.setTitle(appName);
            builder.setMessage(getString(R.string.install_this_app));
            builder.d(android.R.string.ok, new InstallAppOkListener(this, packageName));
            builder.b(android.R.string.cancel, DismissDialogListener.d);
            builder.h();
        }
    }

    /**
     * The order matters: the layout is inflated first, then ButterKnife binds the fields, and only
     * then are listeners attached. Billing and ads start after the views are ready, and the ad
     * requests go out last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_settings);
        ButterKnife.bind(this, getWindow().getDecorView());
        // Toolbar setup sits in its own try so that a missing toolbar view, or a null from F()
        // failing requireNonNull, only prints a stack trace and the rows below are still wired.
        try {
            Toolbar myToolbar = findViewById(R.id.toolbar_control_setting);
            titleView = myToolbar.findViewById(R.id.toolbar_title);
            View btnBack = myToolbar.findViewById(R.id.toolbar_btn_back);
            View imgMenu = myToolbar.findViewById(R.id.toolbar_menu_right);

            titleView.setText(getResources().getString(R.string.minibar_title__launcher_settings));

            // Hides the back and menu buttons while keeping their space, since this is the
            // top-level settings screen.
            if (btnBack.getVisibility() == View.VISIBLE) {
                btnBack.setVisibility(View.INVISIBLE);
            }
            if (imgMenu.getVisibility() == View.VISIBLE) {
                imgMenu.setVisibility(View.INVISIBLE);
            }
            titleView.setOnClickListener(this);
            E().x(myToolbar);
            ActionBarHolder actionBar = Objects.requireNonNull(F());
            actionBar.m(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every row is sent to the same onClick(View) and told apart by view id; account_settings
        // has no bound field and is looked up directly.
        defaultSettings.setOnClickListener(this);
        dockSettings.setOnClickListener(this);
        drawerSettings.setOnClickListener(this);
        desktopSettings.setOnClickListener(this);
        gestureSettings.setOnClickListener(this);
        misSettings.setOnClickListener(this);
        appearanceSettings.setOnClickListener(this);
        exploreSettings.setOnClickListener(this);
        privacySettings.setOnClickListener(this);
        reportSettings.setOnClickListener(this);
        rateSettings.setOnClickListener(this);
        uninstallSettings.setOnClickListener(this);
        donateSettings.setOnClickListener(this);
        languageSettings.setOnClickListener(this);
        lockscreenSettings.setOnClickListener(this);
        folderSettings.setOnClickListener(this);
        watchVideo.setOnClickListener(this);
        newFeature.setOnClickListener(this);
        edgeReborn.setOnClickListener(this);
        checkForUpdate.setOnClickListener(this);
        pcMode.setOnClickListener(this);
        findViewById(R.id.account_settings).setOnClickListener(this);
        // Shows the stored language name on the language row as soon as the screen opens.
        refreshLanguageLabel();
        // Posting defers DefaultLauncherStatusRunnable until after onCreate returns, on the thread
        // that created the Handler.
        new Handler().post(new DefaultLauncherStatusRunnable(this));
        billingHelper = new BillingHelper(this,
                this);
        AppCompatActivityBase helperActivity = billingHelper.e;
        BillingPurchasesListener purchasesListener = new BillingPurchasesListener(billingHelper);
        // If the helper holds no activity, onCreate stops here with IllegalArgumentException
        // before any billing or ads work starts.
        if (helperActivity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // The client reports purchase updates to BillingPurchasesListener, which wraps the same
        // helper, and pending purchases are enabled, as the billing library requires before
        // build().
        billingHelper.billingClient = BillingClient.newBuilder(helperActivity).setListener(purchasesListener).enablePendingPurchases().build();
        // Lazily (re)create the shared executor used for the billing setup
        if (BillingExecutorHolder.a == null || BillingExecutorHolder.a.isShutdown()) {
            // The second check inside the lock makes sure that two callers racing past the first
            // check still create only one pool.
            synchronized (BillingExecutorHolder.class) {
                if (BillingExecutorHolder.a == null || BillingExecutorHolder.a.isShutdown()) {
                    BillingExecutorHolder.a = Executors.newCachedThreadPool();
                }
            }
        }
        ExecutorService executor = BillingExecutorHolder.a;
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        // The connection is started off the main thread; until it completes, a donate-sheet tap
        // takes the reconnect branch in onClick(DialogInterface, int).
        executor.submit(new BillingConnectRunnable(billingHelper));

        // Ads start-up runs under the lock adsInitializer.b with three branches. When d is set,
        // the listener is only queued. When e is set, the listener is called at once with c().
        // Otherwise d is set first, so another caller arriving during start-up takes the queue
        // branch, and then the start-up calls run.
        AdsInitCompleteListener initListener = AdsInitCompleteListener.a;
        MobileAdsInitializer adsInitializer = MobileAdsInitializer.a();
        synchronized (adsInitializer.b) {
            if (adsInitializer.d) {
                MobileAdsInitializer.a().a.add(initListener);
            } else if (adsInitializer.e) {
                initListener.a(adsInitializer.c());
            } else {
                adsInitializer.d = true;
                MobileAdsInitializer.a().a.add(initListener);
                try {
                    if (AdsMeasurementStarter.b == null) {
                        AdsMeasurementStarter.b = new AdsMeasurementStarter();
                    }
                    AdsMeasurementStarter.b.a(this, null);
                    adsInitializer.d(this);
                    adsInitializer.c.d0(new AdsInitCallbackBinder(adsInitializer));
                    adsInitializer.c.V(new MediationAdapterCreator());
                    adsInitializer.c.a();
                    adsInitializer.c.K0(null, new BinderObjectWrapper<>(null));
                    AdsFlags.a(this);
                    AdsFlag<Boolean> initFlag = AdsFlags.e;
                    // When the flag is off and b() doesn't end in "0", the listener is still
                    // called, posted through AdsMainHandler.a rather than waiting for a reply.
                    if (!AdsFlagReader.d.c.a(initFlag).booleanValue() && !adsInitializer.b().endsWith("0")) {
                        LauncherHelpers.logAdsInfo("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsInitializer.g = new AdsInitializationStatus(adsInitializer);
                        AdsMainHandler.a.post(new AdsInitCompleteRunnable(adsInitializer, initListener));
                    }
                } catch (RemoteException e) {
                }
            }
        }

        // Both ad requests go out right after start-up is triggered, without waiting for it to
        // finish. Because onResume follows onCreate, the native ad is requested twice on the first
        // start, and the second loader replaces the first.
        loadNativeAd();
        loadRewardedAd();
    }

    /**
     * Releases in this order: the native ad, then the billing connection (ended only if it is
     * ready, but the helper is dropped either way), then the Rx work from l().
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        NativeAdImpl adImpl = (NativeAdImpl) this.nativeAd;
        if (adImpl != null) {
            try {
                adImpl.a.h();
            } catch (RemoteException e) {
                LauncherHelpers.logAdsError("", e);
            }
        }
        BillingHelper helper = this.billingHelper;
        if (helper != null) {
            if (helper.billingClient.isReady()) {
                helper.billingClient.endConnection();
            }
            this.billingHelper = null;
        }
        CompositeDisposable dis = this.disposables;
        if (dis != null) {
            dis.dispose();
        }
    }

    /**
     * Cases that assign activity fall out of the switch through break and reach
     * startSettingsActivity at the end. Every other case handles the tap itself and returns.
     */
    @Override
    public void onClick(View view) {
        Class activity;
        switch (view.getId()) {
            case R.id.appearance_settings:
                activity = AppearanceSettingsActivity.class;
                break;
            case R.id.check_for_update:
                // The toast shows before the check because the version lookup finishes later; its
                // result is handled by LibraryListener.
                Toast.makeText(this, R.string.please_wait_one, Toast.LENGTH_SHORT).show();
                AppUpdater appUpdateChecker = new AppUpdater(this);
                appUpdateChecker.d = UpdateFrom.GOOGLE_PLAY;
                appUpdateChecker.c = Display.DIALOG;
                appUpdateChecker.g = Boolean.TRUE;
                appUpdateChecker.n = new LatestAppVersion(appUpdateChecker.a, Boolean.FALSE, appUpdateChecker.d,
                                                               null, new LibraryListener(appUpdateChecker));
                appUpdateChecker.n.execute(new Void[0]);
                return;
            // If no activity on the device handles the home-settings action, the exception is
            // swallowed and the tap does nothing.
            case R.id.default_settings:
                try {
                    startActivity(new Intent("android.settings.HOME_SETTINGS"));
                    overridePendingTransition(R.anim.right_to_left, R.anim.right_to_left_exit);
                    return;
                } catch (Exception e) {
                    return;
                }
            case R.id.desktop_settings:
                activity = DesktopSettingsActivity.class;
                break;
            case R.id.dock_settings:
                activity = TaskBarSettingsActivity.class;
                break;
            // The sheet always has three rows in the same order: premium, the 2 donation, then the
            // 10 donation. With a SKU map, each label comes from buildPriceLabel, so a SKU missing
            // from the map still gets its fixed text. With no map, the fixed strings are used
            // directly.
            case R.id.donate_settings:
                Map skuDetailMap = billingHelper.b;
                ArrayList<ActionSheetDialog.ActionSheetItem> itemList = new ArrayList<ActionSheetDialog.ActionSheetItem>();
                String premium, price2, price10;
                if (skuDetailMap != null) {
                    premium = buildPriceLabel((SkuDetails) skuDetailMap.get("computer_launcher_premium_dark"),
                                              getResources().getString(R.string.donate_upgrade_pro), 0);
                    itemList.add(new ActionSheetDialog.ActionSheetItem(premium, ActionSheetDialog.ActionSheetItem.DEFAULT_COLOR));
                    price2 = buildPriceLabel((SkuDetails) skuDetailMap.get("computer_launcher_donate_dark"),
                                             getResources().getString(R.string.donate), 1);
                    itemList.add(new ActionSheetDialog.ActionSheetItem(price2, ActionSheetDialog.ActionSheetItem.DEFAULT_COLOR));
                    price10 = buildPriceLabel((SkuDetails) skuDetailMap.get("computer_launcher_donate_10_dark"),
                                              getResources().getString(R.string.donate), 2);
                    itemList.add(new ActionSheetDialog.ActionSheetItem(price10, ActionSheetDialog.ActionSheetItem.DEFAULT_COLOR));
                } else {
                    premium = getResources().getString(R.string.donate_upgrade_pro);
                    itemList.add(new ActionSheetDialog.ActionSheetItem(premium, ActionSheetDialog.ActionSheetItem.DEFAULT_COLOR));
                    price2 = getResources().getString(R.string.donate_2usd);
                    itemList.add(new ActionSheetDialog.ActionSheetItem(price2, ActionSheetDialog.ActionSheetItem.DEFAULT_COLOR));
                    price10 = getResources().getString(R.string.donate_10usd);
                    itemList.add(new ActionSheetDialog.ActionSheetItem(price10, ActionSheetDialog.ActionSheetItem.DEFAULT_COLOR));
                }
                // The action sheet is assembled inline. Its title stays null, so the title view is
                // hidden and the first row takes the top-rounded background.
                ActionSheetDialog.ActionSheetBuilder builder = new ActionSheetDialog.ActionSheetBuilder(this);
                builder.d = itemList;
                builder.e = this;
                String title = null;
                LayoutInflater inflater = LayoutInflater.from(this);
                View view1 = inflater.inflate(R.layout.ios_sheet_dialog, null);
                builder.a = new ActionSheetDialog(builder.b);
                TextView contentTextView = (TextView) view1.findViewById(R.id.title);
                LinearLayout itemHolder = (LinearLayout) view1.findViewById(R.id.message_layout);
                TextView cancelButton = (TextView) view1.findViewById(R.id.btn_cancel);

                if (TextUtils.isEmpty(title)) {
                    contentTextView.setVisibility(View.GONE);
                } else {
                    contentTextView.setText(title);
                }
                int itemCount = builder.d.size();
                // With three rows, row 0 hides its divider and gets the top selector, row 2 gets
                // the bottom selector, and row 1 keeps the default. With a single row, the bottom
                // selector is set last and wins.
                for (int i = 0; i < itemCount; i++) {
                    View itemRoot = inflater.inflate(R.layout.ios_sheet_item, itemHolder, false);
                    TextView itemText = (TextView) itemRoot.findViewById(R.id.btn_item);
                    itemText.setText(builder.d.get(i).a);
                    itemText.setTextColor(builder.d.get(i).b);
                    if (i == 0 && TextUtils.isEmpty(title)) {
                        itemRoot.findViewById(R.id.line).setVisibility(View.GONE);
                        itemText.setBackgroundResource(R.drawable.ios_sheet_top_btn_selector);
                    }
                    if (i == builder.d.size() - 1) {
                        itemText.setBackgroundResource(R.drawable.ios_sheet_bottom_btn_selector);
                    }
                    itemText.setOnClickListener(new ActionSheetItemClickListener(builder, i));
                    itemHolder.addView(itemRoot);
                }
                cancelButton.setText(builder.c);
                cancelButton.setOnClickListener(new ActionSheetCancelClickListener(builder));
                // The window spans the full screen width and is anchored to the bottom edge, since
                // 80 is Gravity.BOTTOM, with no vertical offset.
                DisplayMetrics display = builder.b.getResources().getDisplayMetrics();
                Window itemWindow = builder.a.getWindow();
                itemWindow.setWindowAnimations(R.style.ios_sheet_anim);
                itemWindow.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams lp = itemWindow.getAttributes();
                lp.width = display.widthPixels;
                lp.gravity = 80;
                lp.y = 0;
                itemWindow.setAttributes(lp);
                view1.setMinimumWidth(display.widthPixels);
                ViewGroup.LayoutParams itemParams = new ViewGroup.LayoutParams(-1, -2);
                // Caps the sheet at 70% of screen height: on a 2000 px screen the cap is 1400, so
                // content measured at 1600 is given height 1400 and content at 900 keeps
                // wrap_content.
                int maxHeight = (int) (((double) display.heightPixels) * 0.7d);
                view1.measure(-1, -2);
                if (view1.getMeasuredHeight() > maxHeight) {
                    itemParams.height = maxHeight;
                }
                builder.a.setContentView(view1, itemParams);
                ActionSheetDialog dialog = builder.a;
                builder.a = dialog;
                dialog.show();
                return;
            case R.id.drawer_settings:
                activity = DrawerSettingsActivity.class;
                break;
            // Opens the edge-screen companion app, or offers to install it through
            // launchOrPromptInstall.
            case R.id.edgescreen_settings:
                launchOrPromptInstall(getString(R.string.edge_screen), "com.tools.reborn.edgescreen");
                return;
            case R.id.explore_settings:
                activity = ExploreSettingsActivity.class;
                break;
            case R.id.folder_settings:
                activity = FolderSettingsActivity.class;
                break;
            case R.id.gesture_settings:
                activity = GestureSettingsActivity.class;
                break;
            // The chosen language comes back through LanguagePickedListener.
            case R.id.language_settings:
                LanguagePickerDialog mLocaleDialog = new LanguagePickerDialog();
                mLocaleDialog.f = new LanguagePickedListener(this);
                mLocaleDialog.show(getFragmentManager(), "Local_dialog");
                return;
            case R.id.lockscreen_settings:
                launchOrPromptInstall(getString(R.string.lock_screen), "com.example.notification.lockscreen");
                return;
            case R.id.mis_settings:
                activity = MisSettingsActivity.class;
                break;
            case R.id.new_feature:
                activity = NewFeatureSettingsActivity.class;
                break;
            // Same launch-or-install path, with the pref_title__others string as the dialog title.
            case R.id.pc_mode_container:
                launchOrPromptInstall(getString(R.string.pref_title__others), "com.refactor.computer.launcher");
                return;
            case R.id.privacy_settings:
                activity = SecureSettingsActivity.class;
                break;
            case R.id.account_settings:
                activity = AccountActivity.class;
                break;
            case R.id.rate_settings:
                showRatingDialog();
                return;
            case R.id.report_settings:
                // A SENDTO chooser with a mailto address and a subject made of the app name
                // followed by " Report", so the user picks the mail app.
                Intent emailIntent = new Intent("android.intent.action.SENDTO");
                emailIntent.setType("text/plain");
                emailIntent.setData(Uri.parse("mailto:feedback@mail.example"));
                emailIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name) + " Report");
                startActivity(Intent.createChooser(emailIntent, getString(R.string.app_name) + " Report"));
                return;
            case R.id.toolbar_title:
                ++this.titleTapCount;
                if (this.titleTapCount == 16) {
                    titleView.setText( ColorGenerator.c );
                }
                return;
            // An app with an active device admin cannot be uninstalled, so the lock-screen admin
            // is removed first, and then the system uninstall screen for this package is opened. A
            // failure to start it is ignored.
            case R.id.uninstall_settings:
                DevicePolicyManager mDPM = (DevicePolicyManager) getSystemService(DEVICE_POLICY_SERVICE);
                ComponentName mAdminName = new ComponentName(this, LockScreenAdminReceiver.class);
                if (mDPM != null && mDPM.isAdminActive(mAdminName)) {
                    mDPM.removeActiveAdmin(mAdminName);
                }
                try {
                    Intent intent = new Intent("android.intent.action.UNINSTALL_PACKAGE",
                                               Uri.parse("package:" + getApplicationContext().getPackageName()));
                    // NEW_TASK is added so the uninstall screen opens in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    return;
                }
            // Shows the ad only when both the loaded ad and the reward listener exist; otherwise
            // the tap is ignored, which matches the row being disabled until a load succeeds.
            case R.id.watch_video:
                RewardedAd ad = this.rewardedAd;
                if (ad != null) {
                    RewardEarnedListener listener = rewardListener;
                    if (listener != null) {
                        ad
                                .a(this, listener);
                        return;
                    }
                }
                return;
            default:
                return;
        }
        startSettingsActivity(activity);
    }

    /**
     * Handles a tap on the donation sheet. When billingHelper.c is set and the SKU map has
     * entries, it clears the pending-purchase flag and launches the purchase for row which. An
     * empty map makes the tap do nothing. When c is not set, it only restarts the connection, and
     * the user has to tap again.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        if (billingHelper.c) {
            Map mSkuDetailMap = billingHelper.b;
            if (!mSkuDetailMap.isEmpty()) {
                AppPreferences.getInstance().putBoolean("helper_no_show_pending_purchase",
                                 false);
                // The sheet passes the tapped row as which, and which indexes BillingHelper.f here, so the
                // donate rows (premium, then 2, then 10) must stay in the same order as that list
                // or the wrong product is bought.
                SkuDetails skuDetails = (SkuDetails) mSkuDetailMap.get(BillingHelper.f.get(which));
                // A row whose SKU has no entry in the map gives null here, and building the flow
                // params stops with an exception.
                billingHelper.billingClient.launchBillingFlow(billingHelper.e,
                        BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
            }
        } else {
            // The helper itself is passed as the connection-state listener, so the reconnect
            // result goes back to BillingHelper and not to this activity.
            billingHelper.billingClient.startConnection(billingHelper);
        }
    }

    /**
     * Opens a settings screen with the right-to-left slide. If startActivity throws, for example
     * because the activity is not declared, the exception is swallowed and the transition is
     * skipped as well.
     */
    public void startSettingsActivity(Class<?> cls) {
        try {
            startActivity(new Intent(this, cls));
            overridePendingTransition(R.anim.right_to_left, R.anim.right_to_left_exit);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the stored language name under the key from pref_local_value, defaulting to "English",
     * and writes it to the row's value view only when the row is set to show a value.
     */
    public void refreshLanguageLabel() {
        SharedPreferencesBackend preferences = AppPreferences.getInstance();
        String locale = preferences.g(
                preferences.c.getString(R.string.pref_local_value), "English");
        ControlCenterSettingItem settingItem = languageSettings;
        if (settingItem.showValue) {
            settingItem.valueView.setVisibility(View.VISIBLE);
            settingItem.valueView.setText(locale);
        }
    }

    /**
     * Requests a fresh native ad on every resume; premium users return early inside loadNativeAd.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadNativeAd();
    }

    /**
     * Builds and shows the rating dialog inline. The bar starts at 4.5 stars with
     * SettingsMinimumRatingListener attached. Submit and cancel are wired only when their texts
     * are non-null, and both always are here because they come from getString. The dialog can be
     * dismissed by back or by touching outside it.
     */
    public void showRatingDialog() {
        SettingsRatingDialog.SettingsRatingDialogBuilder builder = new SettingsRatingDialog.SettingsRatingDialogBuilder(this);
        builder.c = this.getString(R.string.rating_dialog_title);
        builder.d = this
            .getString(R.string.rating_dialog_content);
        String submitText = this.getResources()
            .getString(R.string.rating_dialog_submit_text);
        SettingsRatingSubmitListener submitListener =
                new SettingsRatingSubmitListener(this);
        builder.e = submitText;
        builder.g = submitListener;
        String cancelText = this.getResources()
            .getString(R.string.rating_dialog_cancel_text);
        SettingsRatingCancelListener cancelListener = SettingsRatingCancelListener.d;
        builder.f = cancelText;
        builder.h = cancelListener;

        final View v = LayoutInflater.from(builder.a).inflate
            (R.layout.rating_dialog, null);
        builder.b = new SettingsRatingDialog(builder.a);

        TextView title = v.findViewById(R.id.title);
        TextView message = v.findViewById(R.id.message);
        TextView cancelView = v.findViewById(R.id.cancel_btn);
        TextView confirmText = v.findViewById(R.id.confirm_btn);
        RatingBar ratingBar = v.findViewById(R.id.rating_bar);
        ratingBar.setRating(4.5f);
        title.setText(builder.c);
        message.setText(builder.d);
        ratingBar.setOnRatingBarChangeListener(new SettingsMinimumRatingListener(ratingBar));
        if (builder.e != null) {
            confirmText.setText(builder.e);
            confirmText.setOnClickListener(
                    new RatingSubmitClickListener(builder, ratingBar));
        }
        if (builder.f != null) {
            cancelView.setText(builder.f);
            cancelView.setOnClickListener(
                    new RatingCancelClickListener(builder));
        }
        v.measure(-1, -2);
        int contentHeight = v.getMeasuredHeight();
        // Caps the dialog at 80% of screen height: on a 2000 px screen the cap is 1600, and
        // content measured at 1600 or more is clamped to it, since the test uses >=.
        int maxDialogHeight = (int) (
                0.8d * builder.a.getResources().getDisplayMetrics().heightPixels);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);
        if (contentHeight >= maxDialogHeight) {
            params.height = maxDialogHeight;
        }

        builder.b.setContentView(v, params);
        Window window = builder.b.getWindow();
        if (window != null) {
            // Full width, wrap-content height and centred, since 17 is Gravity.CENTER.
            window.setLayout(-1, -2);
            window.setGravity(17);
        }

        builder.b = builder.b;
        builder.b.setCancelable(true);
        builder.b.setCanceledOnTouchOutside(true);
        builder.b.show();
    }

    /**
     * Shows a please-wait toast and then loads every window_action_table row, ordered by visit
     * ascending. The query has no bind arguments, so acquire gets 0. The query runs on the io
     * scheduler, and its result is handed on the main thread to LocaleChangedRecreateConsumer,
     * while errors are only printed. The subscription goes into a new CompositeDisposable so that
     * onDestroy can dispose it.
     */
    @Override
    public void l() {
        this.disposables = new CompositeDisposable();
        Toast.makeText(this, R.string.please_wait, Toast.LENGTH_LONG).show();

        MacLaucherDatabase database = MacLaucherDatabase.getInstance(this);

        CompositeDisposable windowActionRx = disposables;
        WindowActionDao windowActionDao = (WindowActionDao) database.windowActionDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from window_action_table order by visit ASC", 0);
        WindowActionsLoader queryTask = new WindowActionsLoader(windowActionDao, query);
        windowActionRx.add(Single.fromCallable(queryTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            new LocaleChangedRecreateConsumer(this), Throwable::printStackTrace));
    }
}
