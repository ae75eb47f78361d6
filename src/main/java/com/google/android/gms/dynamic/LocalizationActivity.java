package com.google.android.gms.dynamic;

/**
 * Base activity of the launcher's screens.
 */
public abstract class LocalizationActivity extends AppCompatActivityBase {
}
