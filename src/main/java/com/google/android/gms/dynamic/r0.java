package com.google.android.gms.dynamic;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

public class r0 extends AppCompatActivity {
    /** getSupportFragmentManager(). */
    public ee A() {
        return new ee(getSupportFragmentManager());
    }

    /** getDelegate(). */
    public Delegate E() {
        return new Delegate(getDelegate());
    }

    /** getSupportActionBar(); null when the activity has none. */
    public g0 F() {
        ActionBar bar = getSupportActionBar();
        return bar == null ? null : new g0(bar);
    }

    /** AppCompatDelegate: x(Toolbar) = setSupportActionBar. */
    public static class Delegate {
        public final AppCompatDelegate a;

        public Delegate(AppCompatDelegate delegate) {
            a = delegate;
        }

        public void x(Toolbar toolbar) {
            a.setSupportActionBar(toolbar);
        }
    }
}
