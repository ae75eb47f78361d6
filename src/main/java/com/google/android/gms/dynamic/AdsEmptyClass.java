/*
 * Declares a final class with no fields, methods or explicit constructors.
 */
package com.google.android.gms.dynamic;

public final class AdsEmptyClass {
}
