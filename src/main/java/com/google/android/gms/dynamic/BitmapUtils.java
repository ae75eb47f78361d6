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

    /**
     * Fades each view out over duration ms, then hides it keeping its place (INVISIBLE).
     */
    public static void fadeOutInvisible(long duration, View... views) {
        fade(duration, View.INVISIBLE, views);
    }

    /** A short haptic tick on the view. */
    public static void vibrate(View view) {
        view.performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS);
    }

    /** The intent that starts the app's activity as the launcher does (new task). */
    public static android.content.Intent getLaunchIntent(AppEntry app) {
        return new android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_LAUNCHER)
                .setClassName(app.packageName, app.className)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    /** Whether a package of that name is installed. */
    public static boolean isAppInstalled(String packageName, android.content.pm.PackageManager pm) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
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

    /**
     * A drawable's picture: a BitmapDrawable's own bitmap, any other drawable drawn at its intrinsic
     * size (1x1 when it has none).
     */
    public static android.graphics.Bitmap drawableToBitmap(android.graphics.drawable.Drawable drawable) {
        if (drawable instanceof android.graphics.drawable.BitmapDrawable) {
            return ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
        }
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Presses the view in (a short shrink and back), then runs action.
     */
    public static void runOnView(View view, Runnable action) {
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).withEndAction(() -> {
            view.animate().scaleX(1f).scaleY(1f).setDuration(80);
            action.run();
        });
    }

    /** A short toast of the string resource resId. */
    public static void showToast(android.content.Context context, int resId) {
        android.widget.Toast.makeText(context, resId, android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * Closes the soft keyboard that view's window shows.
     */
    public static void hideKeyboard(android.content.Context context, View view) {
        android.view.inputmethod.InputMethodManager imm =
                (android.view.inputmethod.InputMethodManager) context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * settings window: opens a glance item, growing from view: an app (type 0) its activity, the
     * time (type 2) the clock's alarms; the weather (type 1) opens nothing.
     */
    public static void launchGlanceItem(android.content.Context context, GlanceItem item, View view) {
        android.content.Intent intent;
        if (item.h == 0) {
            intent = new android.content.Intent(android.content.Intent.ACTION_MAIN)
                    .addCategory(android.content.Intent.CATEGORY_LAUNCHER).setClassName(item.packageName, item.className);
        } else if (item.h == 2) {
            intent = new android.content.Intent(android.provider.AlarmClock.ACTION_SHOW_ALARMS);
        } else {
            return;
        }
        try {
            context.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK),
                    android.app.ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle());
        } catch (android.content.ActivityNotFoundException e) {
            showToast(context, com.selsalor.computerlauncher.darkmode.R.string.error);
        }
    }
}
