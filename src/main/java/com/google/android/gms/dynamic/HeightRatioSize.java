/*
 * Computes a size as a fixed ratio of a rectangle's height; for example, ratio 0.5 on a RectF 40
 * units tall gives 20. Equality and the hash code both depend only on that ratio, so two instances
 * built with the same float compare equal and hash alike.
 */
package com.google.android.gms.dynamic;

import android.graphics.RectF;

import java.util.Arrays;

public final class HeightRatioSize implements SizeStrategy {
    public final float ratio;

    public HeightRatioSize(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public float computeSize(RectF bounds) {
        return this.ratio * bounds.height();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeightRatioSize)) {
            return false;
        }
        // Compares the raw float values, so instances of any other class are never equal to this
        // one, even if they hold the same ratio.
        return this.ratio == ((HeightRatioSize) obj).ratio;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }
}
