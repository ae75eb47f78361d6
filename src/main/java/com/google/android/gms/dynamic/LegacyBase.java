package com.google.android.gms.dynamic;

import com.google.android.material.shape.ShapeAppearanceModel;

/** Material's ShapeAppearanceModel under the name the classes here use. */
public class LegacyBase extends ShapeAppearanceModel {
}
