/*
 * A reusable Runnable that, while CopyProgress has a listener set, shows the copying message in
 * the icon picker activity's toast. It updates that toast when one already exists and otherwise
 * creates and shows a new one.
 */
package com.google.android.gms.dynamic;

import android.widget.Toast;

import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.iconpack.PickIconActivity;

public final class CopyProgressToast implements Runnable {
	public static final CopyProgressToast INSTANCE = new CopyProgressToast();

	@Override
	public final void run() {
		IconPack.IconPackCallback listener = CopyProgress.listener;
		if (listener != null) {
			int percent = (CopyProgress.copiedCount * 100) / CopyProgress.totalCount;
			// The cast requires the registered listener to be an IconPickBridge; any other
			// implementation throws ClassCastException here.
			PickIconActivity pickIconActivity = ((IconPickBridge) listener).activity;

			Toast toast = pickIconActivity.toast;
			// Reusing the stored toast means repeated runs change its text instead of queuing a
			// new toast each time.
			if (toast != null) {
				toast.setText(R.string.copying_path);

			} else {
				// Duration 1 is Toast.LENGTH_LONG; the new toast is kept on the activity so the
				// next run finds it.
				pickIconActivity.toast = Toast.makeText(pickIconActivity,
						R.string.copying_path,
						1);

				pickIconActivity.toast.show();
			}
		}
	}
}
