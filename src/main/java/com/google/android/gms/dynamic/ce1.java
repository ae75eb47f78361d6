package com.google.android.gms.dynamic;

/**
 * Base activity of the launcher's screens.
 */
public abstract class ce1 extends r0 {
}
