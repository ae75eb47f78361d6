// Stands in for L4 Digital FastScroll's FastScroller (com.l4digital.fastscroll, not on Maven Central).
package com.google.android.gms.dynamic;

public final class FastScroller {
    /**
     * The text a fast-scroll bubble shows for a list position.
     */
    public interface SectionIndexer {
        CharSequence c(int position);
    }
}
