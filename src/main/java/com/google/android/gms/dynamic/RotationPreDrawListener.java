/*
 * Before each draw, compares the target view's rotation with the last value seen and calls
 * applyRotation only when it changed, storing the new value first.
 */
package com.google.android.gms.dynamic;

import android.view.ViewTreeObserver;

public class RotationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final RotationTarget target;

    public RotationPreDrawListener(RotationTarget rotationTarget) {
        this.target = rotationTarget;
    }

    @Override
    public boolean onPreDraw() {
        RotationTarget rotationTarget = this.target;
        float rotation = rotationTarget.view.getRotation();
        if (rotationTarget.lastRotation != rotation) {
            rotationTarget.lastRotation = rotation;
            rotationTarget.applyRotation();
        }
        // Returning true lets the current draw go ahead.
        return true;
    }
}
