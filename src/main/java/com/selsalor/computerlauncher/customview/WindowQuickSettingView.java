/*
 * Builds a quick-settings panel that shows battery, Wi-Fi, cellular signal and media volume icons,
 * and opens a matching system settings screen when an icon is tapped. The constructor inflates the
 * layout, binds the icon fields, loads the slide animations, starts listening for signal strength
 * and seeds the volume icon. onAttachedToWindow registers a broadcast receiver for battery and
 * Wi-Fi changes and a settings observer for volume, and onDetachedFromWindow removes them again.
 * Each listener feeds one of the update methods, which pick a drawable bucket from the reported
 * value and set it on the matching icon. The battery update also passes its state on to the home
 * activity's task bar.
 */
package com.selsalor.computerlauncher.customview;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.dynamic.ClearAnimationListener;
import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.LauncherServices;
import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.Objects;

public class WindowQuickSettingView extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.bluetooth)
    public ImageView btnBluetooth;
    @BindView(R.id.pinIcon)
    public ImageView btnBatteryIcon;
    @BindView(R.id.signal)
    public ImageView btnSignal;
    @BindView(R.id.sound)
    public ImageView btnSound;
    @BindView(R.id.wifi)
    public ImageView btnWifi;
    /**
     * Last battery percentage seen, written by the attach path and by the receiver; it stays 0
     * until one of them runs.
     */
    public int batteryLevel = 0;
    public AudioManager audioManager;
    public Context context;
    public BatteryManager batteryManager;
    public Animation hideAnimation;
    public AppPreferences prefs;
    public DrawableTransitionOptions requestOptions;
    public Animation showAnimation;
    public TelephonyManager telephonyManager;
    /**
     * One listener instance is kept so the same object given to listen can later be stopped with
     * LISTEN_NONE.
     */
    public final SignalListener signalListener = new SignalListener();
    @BindView(R.id.textPin)
    public TextView txtBatteryPercent;
    public VolumeObserver volumeObserver;

    /**
     * Only hide reads this flag, and it returns early while the flag is false.
     */
    public boolean visible = false;
    public WifiManager wifiManager;


    public class VolumeObserver extends ContentObserver {
        @Override public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        public VolumeObserver(Context context, Handler handler) {
            super(handler);
        }

        /**
         * Fires for any change under the system settings URI it is registered on, not only volume,
         * so it rereads the current stream volume each time; any exception is swallowed and the
         * icon keeps its old image.
         */
        @Override public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            try {
                if (audioManager != null) {
                    syncVolumeIcon(WindowQuickSettingView.this, audioManager.getStreamVolume(3));
                }
            } catch (Exception ignored) {
            }
        }
    }

    public WindowQuickSettingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.context = context;

        try {
            removeAllViews();
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
        } catch (Throwable ignored) {
        }

        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflating with attachToRoot true adds the layout's children straight into this
        // RelativeLayout, which the bind on the next line needs in order to find the ids.
        LayoutInflater.from(context).inflate(R.layout.window_quick_setting_view, this, true);
        // ButterKnife.bind finds WindowQuickSettingView_ViewBinding by name and runs its
        // constructor, which fills the icon fields; every use of btnWifi and the other icons below
        // depends on this running first.
        ButterKnife.bind(this, this);
        prefs = LauncherServices.b();
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up);
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down_bottom);
        // Show slides in over 300 ms while slowing down; hide slides out in 150 ms while speeding
        // up, so the panel leaves faster than it arrives.
        showAnimation.setInterpolator(new DecelerateInterpolator());
        hideAnimation.setInterpolator(new AccelerateInterpolator());
        showAnimation.setDuration(300);
        hideAnimation.setDuration(150);
        showAnimation.setAnimationListener(new ClearAnimationListener(this));
        hideAnimation.setAnimationListener(new ClearAnimationListener(this));
        btnWifi.setOnClickListener(this);
        btnSignal.setOnClickListener(this);
        btnBluetooth.setOnClickListener(this);
        btnSound.setOnClickListener(this);
        btnBatteryIcon.setOnClickListener(this);
        // Shared by setIconMusicVolume so each new volume drawable cross-fades over 150 ms instead
        // of swapping at once.
        requestOptions = new DrawableTransitionOptions();
        requestOptions.crossFade(150);
        // Taken from the application context; updateWifiIcon treats a null manager the same as
        // Wi-Fi being off.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // 256 is PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
        telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // The background colour is read from preferences under the quick-settings colour key, with
        // the literal passed as the default argument.
        setBackgroundColor(prefs.c(R.string.pref_key__quick_settings_color, -16777216));
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Seeds the sound icon with the current music volume so it is right before any settings
        // change arrives.
        if (audioManager != null) {
            setIconMusicVolume(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // listens again after a detach (the constructor listens for the first attach)
        telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        Intent stickyIntent;
        try {
            // One receiver handles all three actions; the switch in batteryWifiReceiver tells them
            // apart.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);

            intentFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            // The sticky battery broadcast gives the current state right away.
            stickyIntent = context.registerReceiver(batteryWifiReceiver, intentFilter);
            // registerReceiver returns the last sticky broadcast that matches the filter; it is
            // used only if it is the battery action, and the level is then read from
            // BatteryManager instead of from the intent.
            if (stickyIntent != null && Objects.equals(stickyIntent.getAction(), Intent.ACTION_BATTERY_CHANGED) && batteryManager != null) {
                // 4 is BatteryManager.BATTERY_PROPERTY_CAPACITY
                batteryLevel = batteryManager.getIntProperty(4);
                updateBatteryIcon(stickyIntent.getIntExtra("status", -1) == 2, batteryLevel);
            }

            // A new observer is made on each attach, with a Handler on the calling thread's
            // looper; notifyForDescendants true makes it fire for every system setting. If
            // registerReceiver throws, the catch skips this registration too.
            volumeObserver = new VolumeObserver(context, new Handler());
            context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops signal callbacks while detached by passing LISTEN_NONE with the same listener
        // object.
        telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_NONE);
        // Both unregisters share one try block, so an IllegalArgumentException from the receiver
        // call also skips removing the observer.
        try {
            context.unregisterReceiver(batteryWifiReceiver);
            context.getContentResolver().unregisterContentObserver(volumeObserver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * Static entry that VolumeObserver.onChange uses to reach the private icon setter on the outer
     * view.
     */
    public static void syncVolumeIcon(WindowQuickSettingView quickSettingView, int volume) {
        quickSettingView.setIconMusicVolume(volume);
    }

    /**
     * Buckets the raw music volume: 0 mutes, 1–6 gives ic_volume_0, 7–12 ic_volume_1 and above 12
     * ic_volume_2. For volume 9 the first two tests fail, the third (at most 6 or above 12) fails
     * too, so the else picks ic_volume_1.
     */
    private void setIconMusicVolume(int volume) {
        int volumeIconId;
        if (volume == 0) {
            volumeIconId = R.drawable.ic_volume_mute;
        } else if (volume > 0 && volume <= 6) {
            volumeIconId = R.drawable.ic_volume_0;
        } else if (volume <= 6 || volume > 12) {
            volumeIconId = R.drawable.ic_volume_2;
        } else {
            volumeIconId = R.drawable.ic_volume_1;
        }

        // Glide loads the drawable resource into the sound icon using the shared cross-fade
        // options.
        Glide.with(getContext()).load(volumeIconId).transition(requestOptions).into(btnSound);
    }

    /**
     * Does nothing unless visible is true; otherwise it clears the flag and goes through the
     * overridden setVisibility, which starts the hide animation.
     */
    public void hide() {
        if (!visible) {
            return;
        }
        visible = false;
        setVisibility(GONE);
    }

    public final BroadcastReceiver batteryWifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action;
            boolean charging = false;
            // Null intents, null actions and any broadcast that comes in while the view is
            // detached are dropped, so the icons are not touched after detach.
            if (intent != null && (action = intent.getAction()) != null && isAttachedToWindow()) {
                switch (action) {
                    case Intent.ACTION_BATTERY_CHANGED:
                        // A missing level extra reads as 0, which falls in the lowest battery
                        // bucket.
                        int level = intent.getIntExtra("level", 0);
                        int status = intent.getIntExtra("status", -1);
                        // Full counts as charging too, so a full battery on the charger still
                        // shows a charging icon.
                        if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
                            charging = true;
                        }

                        updateBatteryIcon(charging, level);
                        // batteryLevel is written after the icon update, so while
                        // updateBatteryIcon runs the field still holds the previous value.
                        batteryLevel = level;
                        return;
                    // Signal-strength and network-state changes both just redraw the Wi-Fi icon
                    // from WifiManager; the intent extras are not read.
                    case "android.net.wifi.RSSI_CHANGED":
                    case "android.net.wifi.STATE_CHANGE":
                        updateWifiIcon();
                        return;
                    default:
                }
            }
        }
    };

    private void updateWifiIcon() {
        int i;
        // From API 29 only whether Wi-Fi is enabled is shown: enabled always gives ic_wifi_2,
        // whatever the signal or connection.
        if (Build.VERSION.SDK_INT >= 29) {
            WifiManager manager = wifiManager;
            if (manager == null || !manager.isWifiEnabled()) {
                btnWifi.setImageResource(R.drawable.ic_wifi_error);
                return;
            } else {
                btnWifi.setImageResource(R.drawable.ic_wifi_2);
                return;
            }
        }

        try {
            WifiManager manager = wifiManager;
            if (manager == null || !manager.isWifiEnabled()) {
                btnWifi.setImageResource(R.drawable.ic_wifi_error);
                return;
            }
            // A null connection info leaves the current icon unchanged.
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo == null) {
                return;
            }
            // A network id of -1 means no configured network is connected, shown with the same
            // error icon as Wi-Fi off.
            if (connectionInfo.getNetworkId() == -1) {
                btnWifi.setImageResource(R.drawable.ic_wifi_error);
                return;
            }
            // With 4 levels calculateSignalLevel returns 0–3, from weakest to strongest, and each
            // value has its own icon.
            i = WifiManager.calculateSignalLevel(connectionInfo.getRssi(), 4);
            switch (i) {
                case 0:
                    btnWifi.setImageResource(R.drawable.ic_wifi_0);
                    return;
                case 1:
                    btnWifi.setImageResource(R.drawable.ic_wifi_1);
                    return;
                case 2:
                    btnWifi.setImageResource(R.drawable.ic_wifi_2);
                    return;
                case 3:
                    btnWifi.setImageResource(R.drawable.ic_wifi_3);
                    return;
                default:
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The text is set before the task bar call, so if HomeActivity.instance is null the caught
     * exception leaves the percentage updated but the icon unchanged.
     */
    public final void updateBatteryIcon(boolean charging, int level) {
        try {
            // With %s and a level of 57 this produces "57%".
            txtBatteryPercent.setText(String.format("%s%%", level));
            HomeActivity.instance.getTaskBar().setBatteryStatus(charging, level);
            // Buckets are upper bounds tested in order: a charging level of 57 fails 5 through 50,
            // passes 60 and gets ic_battery_charging_60; 5 or below gets the 0 icon, and a level
            // above 100 matches no branch and keeps the old image.
            if (charging) {
                if (level <= 5) {
                    btnBatteryIcon.setImageResource(R.drawable.ic_battery_charging_0);
                } else if (level <= 10) {
                    btnBatteryIcon.setImageResource(R.drawable.ic_battery_charging_10);
                } else if (level <= 20) {
                    btnBatteryIcon.setImageResource(R.drawable.ic_battery_charging_20);
                } else if (level <= 30) {
                    btnBatteryIcon.setImageResource(R.drawable.ic_battery_charging_30);
                } else if (level <= 40) {
                    btnBatteryIcon.setImageResource(R.drawable.ic_battery_charging_40);
                } else if (level <= 50) {
                    btnBatteryIcon.setImageResource(R.drawable.ic_battery_charging_50);
                } else if (level <= 60) {
                    btnBatteryIcon.setImageResource(R.drawable.ic_battery_charging_60);
                } else if (level <= 70) {
                    btnBatteryIcon.setImageResource(R.drawable.ic_battery_charging_70);
                } else if (level <= 80) {
                    btnBatteryIcon.setImageResource(R.drawable.ic_battery_charging_80);
                } else if (level <= 90) {
                    btnBatteryIcon.setImageResource(R.drawable.ic_battery_charging_90);
                } else if (level <= 100) {
                    btnBatteryIcon.setImageResource(R.drawable.ic_battery_charging_100);
                }
            } else if (level <= 5) {
                btnBatteryIcon.setImageResource(R.drawable.ic_battery_0);
            } else if (level <= 10) {
                btnBatteryIcon.setImageResource(R.drawable.ic_battery_10);
            } else if (level <= 20) {
                btnBatteryIcon.setImageResource(R.drawable.ic_battery_20);
            } else if (level <= 30) {
                btnBatteryIcon.setImageResource(R.drawable.ic_battery_30);
            } else if (level <= 40) {
                btnBatteryIcon.setImageResource(R.drawable.ic_battery_40);
            } else if (level <= 50) {
                btnBatteryIcon.setImageResource(R.drawable.ic_battery_50);
            } else if (level <= 60) {
                btnBatteryIcon.setImageResource(R.drawable.ic_battery_60);
            } else if (level <= 70) {
                btnBatteryIcon.setImageResource(R.drawable.ic_battery_70);
            } else if (level <= 80) {
                btnBatteryIcon.setImageResource(R.drawable.ic_battery_80);
            } else if (level <= 90) {
                btnBatteryIcon.setImageResource(R.drawable.ic_battery_90);
            } else if (level <= 100) {
                btnBatteryIcon.setImageResource(R.drawable.ic_battery_100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        NotificationManager notificationManager;
        switch (view.getId()) {
            case R.id.bluetooth:
                try {
                    Intent bluetoothIntent = new Intent();
                    bluetoothIntent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
                    context.startActivity(bluetoothIntent);
                } catch (Exception e) {
                    Toast.makeText(context, R.string.setting_not_found, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.pinIcon:
                try {
                    Intent batteryIntent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
                    context.startActivity(batteryIntent);
                } catch (Exception e) {
                    Toast.makeText(context, R.string.setting_not_found, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.signal:
                try {
                    Intent roamingIntent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
                    context.startActivity(roamingIntent);
                } catch (Exception e) {
                    Toast.makeText(context, R.string.setting_not_found, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.sound:
                // From API 29 the volume panel opens; on 23–28 the music volume is set to its own
                // current value with FLAG_SHOW_UI, which only brings up the system volume slider.
                // Below 23 the same call runs after this block.
                if (Build.VERSION.SDK_INT >= 23) {
                    try {
                        if (Build.VERSION.SDK_INT >= 29) {
                            Intent volumeIntent = new Intent(Settings.Panel.ACTION_VOLUME);
                            volumeIntent.setFlags(268435456);
                            context.startActivity(volumeIntent);
                        } else {
                            if (audioManager != null) {
                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_SHOW_UI);
                            }

                            return;
                        }

                        return;
                    } catch (Exception ignored) {
                        // Without Do Not Disturb access, ask the user to grant it.
                        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        // If access is already granted, the exception is dropped with no feedback.
                        if (notificationManager != null && !notificationManager.isNotificationPolicyAccessGranted()) {
                            Intent policyIntent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                            context.startActivity(policyIntent);
                            return;
                        }

                        return;
                    }
                }

                if (audioManager != null) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_SHOW_UI);
                }

                break;
            case R.id.wifi:
                try {
                    Intent wifiIntent;
                    // Below API 29 the full Wi-Fi settings screen opens; from 29 the internet
                    // connectivity panel is used instead.
                    if (Build.VERSION.SDK_INT < 29) {
                        wifiIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    } else {
                        wifiIntent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
                    }
                    wifiIntent.setFlags(268435456);
                    context.startActivity(wifiIntent);
                } catch (Exception e) {
                    Toast.makeText(context, R.string.setting_not_found, Toast.LENGTH_LONG).show();
                }
                break;
            default:
        }
    }

    /**
     * Takes 1–5; any other value leaves the signal icon as it is.
     */
    public void setLevelSignal(int levelSignal) {
        switch (levelSignal) {
            case 1:
                btnSignal.setImageResource(R.drawable.ic_signal_1);
                return;
            case 2:
                btnSignal.setImageResource(R.drawable.ic_signal_2);
                return;
            case 3:
                btnSignal.setImageResource(R.drawable.ic_signal_3);
                return;
            case 4:
                btnSignal.setImageResource(R.drawable.ic_signal_4);
                return;
            case 5:
                btnSignal.setImageResource(R.drawable.ic_signal_5);
            default:
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Only VISIBLE and GONE animate, and the animation starts before super.setVisibility; the
        // null checks let calls made before the constructor loads the animations just change
        // visibility.
        if (visibility == View.VISIBLE) {
            if (showAnimation != null) {
                startAnimation(showAnimation);
            }
        } else if (visibility == View.GONE && hideAnimation != null) {
            startAnimation(hideAnimation);
        }

        super.setVisibility(visibility);
    }

    /**
     * Maps the GSM signal strength (ASU) to five levels: 0–2 gives 1, 4–5 gives 2, 7–8 gives 3,
     * 10–11 gives 4, above 12 gives 5. Exactly 3, 6, 9 and 12 match no branch and keep the
     * previous icon.
     * Without a GSM strength (99, as on LTE) the network's own level shows: none gives 1, great 5.
     */
    public class SignalListener extends PhoneStateListener {
        /**
         * Holds the raw GSM strength from the latest callback.
         */
        public int signalLevel = 0;

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            signalLevel = signalStrength.getGsmSignalStrength();
            if (signalLevel == 99) {
                // getLevel runs 0–4, so adding 1 fits the 1–5 range that setLevelSignal takes.
                setLevelSignal(signalStrength.getLevel() + 1);
                return;
            }

            // For an ASU of 5: not above 12; 5 ≤ 9 passes; 5 ≤ 6 passes; 5 ≥ 6 and 5 ≤ 3 both
            // fail, so the else sets level 2.
            if (signalLevel > 12) {
                setLevelSignal(5);
            } else if (signalLevel <= 9 || signalLevel >= 12) {
                if (signalLevel <= 6 || signalLevel >= 9) {
                    if (signalLevel >= 6 || signalLevel <= 3) {
                        if (signalLevel < 3) {
                            setLevelSignal(1);
                        }
                    } else {
                        setLevelSignal(2);
                    }
                } else {
                    setLevelSignal(3);
                }
            } else {
                setLevelSignal(4);
            }
        }
    }
}
