package com.google.android.gms.dynamic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Watches the home key: the system closes its dialogs with reason "homekey" when it is pressed.
 * The owner sets c and the receiver and registers the receiver with b on a.
 */
public final class HomeKeyWatcher {
    public final Context a;
    public final IntentFilter b = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    public HomeKeyHandler c;
    public HomeKeyReceiver receiver;

    public HomeKeyWatcher(Context context) {
        this.a = context;
    }

    public class HomeKeyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("homekey".equals(intent.getStringExtra("reason")) && c != null) {
                c.onHomePressed();
            }
        }
    }
}
