/*
 * Groups several shadow-drawing operations under one stored matrix so they run as a single
 * operation.
 */
package com.google.android.gms.dynamic;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.List;

import com.google.android.material.shadow.ShadowRenderer;

public class CombinedShadowCompatOperation extends ShadowShapePath.f {
  public final List b;
  public final Matrix c;

  public CombinedShadowCompatOperation(ShadowShapePath shadowRenderer,
     List drawables, Matrix matrix) {
    this.b = drawables;
    this.c = matrix;
  }

  /**
   * Replays each operation with the stored matrix c; the matrix passed in is ignored.
   */
  @Override public void a(Matrix matrix, ShadowRenderer state,
     int offset, Canvas canvas) {
    for (ShadowShapePath.f operation : (List<ShadowShapePath.f>) b) {
      // Each operation gets the stored matrix with the same state, offset and canvas, in list
      // order.
      operation.a(this.c, state, offset, canvas);
    }
  }
}
