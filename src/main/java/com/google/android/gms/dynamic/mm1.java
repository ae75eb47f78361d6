package com.google.android.gms.dynamic;

public class mm1 extends pv1 implements k01.e {

  /**
   * Title of h for jm1 or nm1 items; null for any other item type.
   */
  @Override public CharSequence c(int position) {
    if (f0(position) instanceof jm1) {
      return ((jm1) f0(position)).h;
    }

    if (f0(position) instanceof nm1) {
      return ((nm1) f0(position)).h;
    }
    return null;
  }
}
