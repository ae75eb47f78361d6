/*
 * Lets the app be started and looked at without a device. Screen qualifiers come from -Dqualifiers
 * and preferences are written before the activity is built, so the activity reads them as it is
 * created. The main thread is then settled, and hand-overs to other activities of the app are
 * followed. Last, the visible texts of the window and of any showing dialog are printed, and the
 * window is drawn twice into a bitmap that is saved as a PNG under -DbuildDir.
 */
package com.selsalor.computerlauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.selsalor.computerlauncher.activity.HomeScreen;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command's host: starts the activity named by -Dactivity (by default the manifest's HOME
 * activity) with the extras of -Dextras ("KEY=VALUE;KEY=VALUE") and the string settings of -Dprefs
 * (same form, into "computer_pref"), prints the texts that its window shows and writes a PNG of it
 * to target/start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreen.NoWallpaper.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Qualifiers are set before the application is first used. The default is an 800 by 480 dp
        // landscape screen at mdpi.
        RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers", "w800dp-h480dp-land-mdpi"));
        android.content.Context context = RuntimeEnvironment.getApplication();
        for (String pref : System.getProperty("prefs", "").split(";")) {
            int eq = pref.indexOf('=');
            // eq > 0 skips the empty entry that "".split(";") gives, and skips an entry with no
            // key such as "=x". Only the first '=' splits an entry, so "a=b=c" stores b=c under a.
            if (eq > 0) {
                // commit() writes at once, so the values are already stored when the activity
                // reads them.
                context.getSharedPreferences("computer_pref", 0).edit()
                        .putString(pref.substring(0, eq), pref.substring(eq + 1)).commit();
            }
        }
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(context.getPackageName());
            // Limiting the intent to this package makes the app's own HOME activity the one
            // chosen, not another launcher's.
            ResolveInfo info = context.getPackageManager().resolveActivity(home, 0);
            name = info.activityInfo.name;
        }
        Intent intent = new Intent().setClassName(context, name);
        for (String extra : System.getProperty("extras", "").split(";")) {
            int eq = extra.indexOf('=');
            if (eq > 0) {
                // Every extra is put as a String.
                intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setup() takes the activity through create, start, resume and becoming visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        // An activity that finished itself handing over to another of the app's (the home screen's
        // first start goes through FirstLoadActivity and back) is followed, at most three times.
        for (int hop = 0; hop < 3 && activity.isFinishing(); hop++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Following stops when nothing was started, when the intent names no component, or
            // when the component is in another package.
            if (next == null || next.getComponent() == null || !context.getPackageName().equals(next.getComponent().getPackageName())) {
                break;
            }
            System.out.println("== handed over to " + next.getComponent().getClassName());
            name = next.getComponent().getClassName();
            activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup().get();
            settle();
        }
        System.out.println("== " + name);
        View root = activity.getWindow().getDecorView();
        print(root);
        // Only the newest dialog is printed, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("== started next: " + next);
        }
        // Both sides are at least 1, because a bitmap of width or height 0 cannot be created if
        // the window was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // The first draw starts the windows' fade-in transitions; the second shows them finished.
        root.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.draw(new Canvas(bitmap));
        // Without -DbuildDir the picture is written under target.
        File png = new File(System.getProperty("buildDir", "target"), "start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + png);
    }

    private static void settle() throws InterruptedException {
        // Thirty rounds, each sleeping 100 ms of real time and then advancing the main looper by
        // 100 ms. That gives about 3 s of both, so background threads can post their results and
        // delayed main-thread work can run.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView that has text prints that text. Any other view prints its content description
        // in brackets, if it has one. In both cases the walk then goes on into the view's
        // children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
