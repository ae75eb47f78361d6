/*
 * Runs one system-wide action, chosen by an integer extra on the start intent, and then stops the
 * service. The accessibility connection only sets the service info. Incoming events are ignored.
 */
package com.selsalor.computerlauncher.service;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Intent;
import android.os.Build;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Toast;

import com.selsalor.computerlauncher.darkmode.R;

public class AccessibilityActionService extends AccessibilityService
{
	@Override
	public int onStartCommand(final Intent intent, int flags, int startId) {

		// A missing EXTRA_ACTION gives 0, which means Back. Code 7 and any code not listed fall
		// through the switch and do nothing.
		int action = intent.getIntExtra("EXTRA_ACTION", 0);

		switch (action) {
			case 0:
				performGlobalAction(GLOBAL_ACTION_BACK);
				break;

			case 1:
				performGlobalAction(GLOBAL_ACTION_RECENTS);
				break;

			case 2:
				performGlobalAction(GLOBAL_ACTION_NOTIFICATIONS);
				break;

			case 3:
				performGlobalAction(GLOBAL_ACTION_QUICK_SETTINGS);
				break;

			case 4:
				performGlobalAction(GLOBAL_ACTION_HOME);
				break;

			case 5:
				performGlobalAction(GLOBAL_ACTION_POWER_DIALOG);
				break;

			case 6:
				// Split-screen toggling needs API 24, so older devices get a long toast instead.
				if (Build.VERSION.SDK_INT >= 24) {
					performGlobalAction(GLOBAL_ACTION_TOGGLE_SPLIT_SCREEN);
				} else {
					Toast.makeText(this, getString(R.string.action_not_available_version_nougat), Toast.LENGTH_LONG).show();
				}

				break;

			case 9:
				// Lock (9) and screenshot (8) need API 28. Below that these cases do nothing and
				// show no message.
				if (Build.VERSION.SDK_INT >= 28) {
					performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN);
				}

				break;

			case 8:
				if (Build.VERSION.SDK_INT >= 28) {
					performGlobalAction(GLOBAL_ACTION_TAKE_SCREENSHOT);
				}

				break;
		}

		// Each command is handled in full before this call, so the service asks to stop after
		// every start request.
		stopSelf();
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onAccessibilityEvent(AccessibilityEvent event) {
	}

	@Override
	public void onInterrupt() {
	}

	@Override
	public void onServiceConnected() {
		super.onServiceConnected();

		AccessibilityServiceInfo info = new AccessibilityServiceInfo();

		// Requests window-state events, generic feedback and interactive-window retrieval. Because
		// onAccessibilityEvent is empty, the events that arrive have no effect.
		info.eventTypes = AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED;
		info.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC;
		info.flags = AccessibilityServiceInfo.FLAG_RETRIEVE_INTERACTIVE_WINDOWS;

		setServiceInfo(info);
	}
}
