/*
 * Holds no state: its constructor accepts an int and two floats and discards them.
 */
package com.google.android.gms.dynamic;

public class SizeSpec {
    public SizeSpec(int i, float f, float f2) {
    }
}
