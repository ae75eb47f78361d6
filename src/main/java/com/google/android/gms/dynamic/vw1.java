package com.google.android.gms.dynamic;

import io.reactivex.functions.Action;

/**
 * io.reactivex.functions.Action under the name the first commit uses.
 */
public interface vw1 extends Action {
}
