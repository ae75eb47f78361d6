package com.google.android.gms.dynamic;

import android.content.res.Resources;
import android.view.View;

/**
 * Static helpers of the launcher's views.
 */
public final class BitmapUtils {
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Shows each view and fades it in over duration ms.
     */
    public static void fadeIn(long duration, View... views) {
        for (View view : views) {
            view.animate().cancel();
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(duration);
        }
    }

    /**
     * Fades each view out over duration ms, then takes it out of the layout (GONE).
     */
    public static void fadeOut(long duration, View... views) {
        fade(duration, View.GONE, views);
    }

    private static void fade(long duration, int visibility, View... views) {
        for (View view : views) {
            view.animate().cancel();
            view.animate().alpha(0f).setDuration(duration).withEndAction(() -> {
                view.setVisibility(visibility);
                view.setAlpha(1f);
            });
        }
    }
}
