package com.google.android.gms.dynamic;

import com.google.android.material.shape.ShapeAppearanceModel;

/** Material's ShapeAppearanceModel under the name its pieces use. */
public class LegacyBase extends ShapeAppearanceModel {
}
