package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.Intent;

import com.selsalor.computerlauncher.service.AccessibilityActionService;

/**
 * The settings window's power button.
 */
public final class PowerOptionsOpener {
    /**
     * Asks the launcher's accessibility service for the system's power options (its action 5).
     */
    public static void b(Context context) {
        context.startService(new Intent(context, AccessibilityActionService.class).putExtra("EXTRA_ACTION", 5));
    }
}
