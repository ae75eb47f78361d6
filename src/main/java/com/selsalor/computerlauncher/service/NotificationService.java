/*
 * Keeps a filtered copy of the device's active notifications, publishes it, and carries out
 * commands that arrive by broadcast. Posting, removal and several broadcast commands all call
 * refreshNotifications. It rebuilds the list from getActiveNotifications, skipping hidden apps
 * and, when the setting is off, non-clearable entries, then hands the list to
 * publishNotifications, which schedules a delayed reload through RxJava. The receiver and the
 * refresh share the fields notifications, ignoredPackages and showCancelableNotifications.
 * onCreate must run first, because it creates disposables, handler and ignoredPackages, which
 * later calls use.
 */
package com.selsalor.computerlauncher.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.google.android.gms.dynamic.NotificationsPublishAction;
import com.google.android.gms.dynamic.NotificationsClearAction;
import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.DatabaseHolder;
import com.google.android.gms.dynamic.PostedNotification;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class NotificationService extends NotificationListenerService
{
	public static final int DEFAULT_ID = 0;
	public final String TAG = this.getClass().getSimpleName();
	public DatabaseHolder databaseHolder;
	/**
	 * Replaced by a new list on each refresh. An entry's a field equals its index here, and the
	 * receiver's "id" extras index into this list.
	 */
	public List<PostedNotification> notifications = new ArrayList<>();
	public NotificationCommandReceiver notificationReceiver;
	public boolean cancelRequested = false;
	/**
	 * A single instance, so removeCallbacks can drop a pending cancel-all before a new one is
	 * posted.
	 */
	public final CancelAllRunnable cancelAllRunnable = new CancelAllRunnable();
	public Handler handler;
	/**
	 * When false, non-clearable notifications are left out of the list. It stays true until
	 * onCreate reads the preference.
	 */
	public boolean showCancelableNotifications = true;
	@Override
	public IBinder onBind(Intent intent) {

		return super.onBind(intent);
	}

	@Override
	public void onCreate() {

		super.onCreate();

		//init some values
		disposables = new CompositeDisposable();
		// Created in onCreate, which runs on the main thread, so cancelAllRunnable runs there.
		handler = new Handler();

		notificationReceiver = new NotificationCommandReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.lockscreen.NOTIFICATION_LISTENER_SERVICE");
		filter.addAction("update_hide_content");
		filter.addAction("update_cancelable_noti");
		filter.addAction("update_hiden_app");
		// On API 33 and above the receiver is registered as not exported, so broadcasts from other
		// apps are not delivered to it.
		if (Build.VERSION.SDK_INT >= 33) {
			registerReceiver(notificationReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(notificationReceiver, filter);
		}
		databaseHolder = new DatabaseHolder(this);
		showCancelableNotifications = AppPreferences.getInstance().a(R.string.pref_key__desktop_show_cancelable_notification, false);
		cancelRequested = false;
		ignoredPackages = AppPreferences.getInstance().getHiddenApps();

	}

	@Override
	public void onListenerConnected() {

		super.onListenerConnected();
	}

	@Override
	public void onListenerDisconnected() {

		super.onListenerDisconnected();
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
		handler = null;
		// unregisterReceiver throws IllegalArgumentException if the receiver is not registered,
		// and that exception is ignored here.
		try {
			unregisterReceiver(notificationReceiver);
		}
		catch (IllegalArgumentException e) {
		}
		disposables.dispose();
	}

	@Override
	public void onNotificationPosted(StatusBarNotification notification) {
		// A new post clears the cancel flag and rebuilds the list. It then tells listeners on
		// com.lockscreen.NOTIFICATION_LISTENER to reload.
		cancelRequested = false;
		refreshNotifications();
		//Call receiver
		Intent in = new Intent("com.lockscreen.NOTIFICATION_LISTENER");
		in.putExtra("notification_event", "onNotificationPosted");
		sendBroadcast(in);

	}

	@Override
	public void onNotificationRemoved(StatusBarNotification notification) {

		notification.getPackageName();
		// Broadcasts the removed notification's package before rebuilding the list.
		Intent intent = new Intent(NOTIFICATION_EVENT_REMOVE);
		intent.putExtra(NOTIFICATION_EVENT_REMOVE_PACKAGE, notification.getPackageName());
		sendBroadcast(intent);
		refreshNotifications();
	}

	public CompositeDisposable disposables;

	/**
	 * EXTRA_TEXT is the fallback. For InboxStyle the text lines are joined instead, otherwise the
	 * big text is used. A missing extra makes requireNonNull throw; that is caught and leaves the
	 * fallback "" or no builder.
	 */
	public final String getNotificationText(StatusBarNotification notification) {

		if ((notification == null) || (notification.getNotification() == null)) {
			return "";
		}
		Notification inNotification = notification.getNotification();

		String text = "";
		StringBuilder sb = null;
		try {
			text = Objects.requireNonNull(inNotification.extras.get(Notification.EXTRA_TEXT)).toString();
		}
		catch (Exception e) {
		}

		try {
			if (inNotification.extras.getString(Notification.EXTRA_TEMPLATE, "").equals(Notification.InboxStyle.class.getName())
				&& inNotification.extras.containsKey(Notification.EXTRA_TEXT_LINES)) {
				CharSequence[] lines = inNotification.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
				StringBuilder text2 = new StringBuilder();
				// The lines are appended last to first, so ["a","b"] gives "b\na\n", which is
				// trimmed to "b\na".
				if (lines != null) for (int i = lines.length - 1; i >= 0; --i) {
					text2.append(lines[i]).append("\n");
				}
				sb = text2;
			} else {
				String bigText = Objects.requireNonNull(inNotification.extras.get(Notification.EXTRA_BIG_TEXT)).toString();
				sb = new StringBuilder(bigText);

			}
		}
		catch (Exception e) {
		}

		// Expanded text is used only when it is longer than 3 characters. For example, a big text
		// of "OK" returns EXTRA_TEXT instead.
		return (sb == null || sb.length() <= 3) ? text : sb.toString().trim();
	}

	private final static String NOTIFICATION_EVENT_REMOVE = "NOTIFICATION_EVENT_REMOVE";
	private final static String NOTIFICATION_EVENT_REMOVE_PACKAGE = "NOTIFICATION_EVENT_REMOVE_PACKAGE";
	// Handles commands and setting changes delivered by broadcast
	public class NotificationCommandReceiver extends BroadcastReceiver
	{

		@Override
		public void onReceive(Context context, Intent intent) {

			if (intent == null) {
				return;
			}

			String action = intent.getAction();
			if (action == null) {
				return;
			}
			switch (action) {
				// Re-reads the setting, rebuilds the list and sends the same posted event, so
				// listeners reload with the new filter.
				case "update_cancelable_noti":
					showCancelableNotifications = AppPreferences.getInstance().a(R.string.pref_key__desktop_show_cancelable_notification, false);
					refreshNotifications();
					//Call receiver
					Intent in = new Intent("com.lockscreen.NOTIFICATION_LISTENER");
					in.putExtra("notification_event", "onNotificationPosted");
					sendBroadcast(in);
					break;
				case "update_hiden_app": {
					try {
						ignoredPackages = AppPreferences.getInstance().getHiddenApps();
						refreshNotifications();
					}
					catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
				case "com.lockscreen.NOTIFICATION_LISTENER_SERVICE": {
					switch (intent.getStringExtra("command")) {
						case "list":
							refreshNotifications();
							break;
						case "remove_notification":
							try {
								String key = intent.getStringExtra("key");
								int id = intent.getIntExtra("id", -1);

								// The id is an index into notifications, and the entry's i flag
								// comes from isClearable. An index out of range throws, and the
								// exception is caught and printed.
								if (key != null && id != -1 && notifications.get(id).i) {
									cancelNotification(key);
									cancelRequested = true;
								}
							}
							catch (Exception e) {
								e.printStackTrace();
							}

							break;

						case "remove_all_notifications":
							try {
								// Removing the pending run before posting means repeated requests
								// within one second collapse into a single cancelAllNotifications
								// call, made one second after the last request.
								handler.removeCallbacks(cancelAllRunnable);
								handler.postDelayed(cancelAllRunnable, 1000);
							}
							catch (Exception e) {
								e.printStackTrace();
							}

							break;

						case "remove_notifications":
							try {
								String[] keys = intent.getStringArrayExtra("keys");
								int[] ids = intent.getIntArrayExtra("ids");
								// A null ids array becomes empty. Only the entry at the first id
								// decides whether the whole batch of keys is cancelled. An empty
								// array throws, and the catch below handles it.
								ids = ids == null ? new int[0] : ids;
								if (notifications.get(ids[0]).i) {
									cancelNotifications(keys);
									cancelRequested = true;
								}
							}

							catch (Exception e) {
								e.printStackTrace();
							}
							break;
						case "view_notification":
							int id = intent.getIntExtra("id", -1);
							int notification_id = intent.getIntExtra("notification_id", -1);
							for (PostedNotification notification : notifications) {
								// A match needs both the list position (a) and the system
								// notification id (b). Every matching entry's content intent is
								// sent.
								if (id == notification.a && notification_id == notification.b && notification.j != null) {
									try {
										notification.j.send();
									}
									catch (PendingIntent.CanceledException e) {
										e.printStackTrace();
									}
								}
							}
							break;
					}
				}
			}
		}
	}

	public class CancelAllRunnable implements Runnable
	{
		@Override
		public void run() {

			cancelAllNotifications();
		}
	}

	public final void refreshNotifications() {

		try {
			// A new list object is made rather than clearing the old one, so a list already handed
			// to publishNotifications is not changed.
			notifications = new ArrayList<>();
			StatusBarNotification[] notificationsArray = this.getActiveNotifications();
			int k = 0;
			for (StatusBarNotification childSBN : notificationsArray) {

				//ignore if not clearable
				if (!showCancelableNotifications && !childSBN.isClearable()) continue;

				boolean ignored = false;
				// Entries are matched on the substring "{package/". For example,
				// "ComponentInfo{com.example/com.example.Main}" hides com.example but not
				// com.example.app.
				for (String ignoredPackage : NotificationService.this.ignoredPackages) {
					// a hidden app is kept as "ComponentInfo{package/class}"
					if (ignoredPackage.contains("{" + childSBN.getPackageName() + "/")) {
						ignored = true;
						break;
					}
				}

				if (ignored) continue;
				PostedNotification data = new PostedNotification();
				String text = getNotificationText(childSBN);
				data.h = childSBN.getKey();
				data.b = childSBN.getId();
				data.c = childSBN.getPackageName();
				data.e = childSBN.getPostTime();
				// Application label of the posting package
				String packageName = childSBN.getPackageName();
				PackageManager packageManager = getPackageManager();
				String appLabel;
				try {
					// If the lookup fails, for example because the package is not found, the label
					// becomes null.
					appLabel = (String) packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0));
				}
				catch (Exception e) {
					e.printStackTrace();
					appLabel = null;
				}
				data.d = appLabel;
				data.j = childSBN.getNotification().contentIntent;
				// The removal commands check this clearable flag before cancelling.
				data.i = childSBN.isClearable();
				// Get title
				String title = null;
				// The title comes from EXTRA_TITLE. EXTRA_TITLE_BIG is used only when reading
				// EXTRA_TITLE throws.
				if (childSBN.getNotification() != null) {
					Notification inNotification = childSBN.getNotification();
					try {
						title = Objects.requireNonNull(inNotification.extras.get(Notification.EXTRA_TITLE)).toString();
					}
					catch (Exception e) {
						try {
							if (inNotification.extras.containsKey(Notification.EXTRA_TITLE_BIG)) {
								title = inNotification.extras.getCharSequence(Notification.EXTRA_TITLE_BIG, null).toString();
							}
						}
						catch (Exception e1) {
						}
					}
				}
				// Exceptions:
				if (data.c.equals("com.google.android.gm") && data.b == 0) {
					continue;
				}

				// For this one package an entry is kept when its text is non-blank, even with no
				// title. Every other package needs a title.
				if (data.c.equals("com.google.android.apps.playconsole")) {
					if (text == null || text.trim().equals("")) {
						continue;
					} else {
						data.f = title;
						data.g = text;
						// k counts only kept entries, so a matches the entry's index in
						// notifications.
						data.a = k;
					}
				} else {
					if (title == null) {
						continue;
					} else {
						data.f = title;
						data.g = text;
						data.a = k;
					}
				}

				notifications.add(data);
				k++;
			}
			publishNotifications(notifications);
		}
		catch (Exception e) {
			e.printStackTrace();
		}

	}

	public final void publishNotifications(List<PostedNotification> notificationList) {

		notificationList.size();
		// Debounced reload of the list, handed on to the consumer
		Completable source = Completable.fromAction(new NotificationsClearAction(this)).subscribeOn(Schedulers.trampoline());
		TimeUnit unit = TimeUnit.MILLISECONDS;
		Scheduler scheduler = Schedulers.computation();
		Objects.requireNonNull(unit, "unit is null");
		Objects.requireNonNull(scheduler, "scheduler is null");
		// a newer list replaces one still waiting, so the composite holds one reload at a time
		disposables.clear();
		disposables
			.add(
				source.delay(100L, unit, scheduler, false)
					.subscribeOn(Schedulers.io())
					.subscribe(new NotificationsPublishAction(this, notificationList)
					));
	}

	/**
	 * Set in onCreate and reloaded on update_hiden_app, then read on every refresh.
	 */
	public List<String> ignoredPackages;

}
