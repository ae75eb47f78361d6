/*
 * Mutable layout-state fields, where a starts true and f and g start at 0. toString prints b
 * through g under their LayoutState labels and leaves out a, h and i.
 */
package com.google.android.gms.dynamic;

public class StaggeredLayoutState {
    public boolean a = true;

    public int b;

    public int c;

    public int d;

    public int e;

    public int f = 0;

    public int g = 0;

    public boolean h;

    public boolean i;

    @Override
    public String toString() {
        return new StringBuilder("LayoutState{mAvailable=").append(b)
                .append(", mCurrentPosition=").append(c)
                .append(", mItemDirection=").append(d)
                .append(", mLayoutDirection=").append(e)
                .append(", mStartLine=").append(f)
                .append(", mEndLine=").append(g)
                .append('}').toString();
    }
}
