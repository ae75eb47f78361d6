/*
 * Gives AppCompatActivity's fragment manager, delegate and action bar under short method names,
 * each wrapped in a new holder object on every call.
 */
package com.google.android.gms.dynamic;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

public class AppCompatActivityBase extends AppCompatActivity {
    /** getSupportFragmentManager(). */
    public FragmentManagerHolder A() {
        return new FragmentManagerHolder(getSupportFragmentManager());
    }

    /** getDelegate(). */
    public Delegate E() {
        return new Delegate(getDelegate());
    }

    /** getSupportActionBar(); null when the activity has none. */
    public ActionBarHolder F() {
        // F() passes null through rather than wrapping it, so callers must check before using the
        // holder.
        ActionBar bar = getSupportActionBar();
        return bar == null ? null : new ActionBarHolder(bar);
    }

    /** AppCompatDelegate: x(Toolbar) = setSupportActionBar. */
    public static class Delegate {
        public final AppCompatDelegate delegate;

        public Delegate(AppCompatDelegate delegate) {
            this.delegate = delegate;
        }

        /**
         * Once the toolbar is installed as the action bar, a later F() returns a holder for it.
         */
        public void x(Toolbar toolbar) {
            delegate.setSupportActionBar(toolbar);
        }
    }
}
