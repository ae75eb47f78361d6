/*
 * Makes the held view invisible when run, so it still keeps its layout space.
 */
package com.google.android.gms.dynamic;

import android.view.View;

public final class HideViewRunnable implements Runnable {
  public final View d;

  public HideViewRunnable(View view) {
    this.d = view;
  }

  @Override public final void run() {
    d.setVisibility(View.INVISIBLE);
  }
}
