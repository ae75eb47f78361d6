/*
 * Orders AppEntry objects by label using the default-locale Collator, so sorting follows language
 * rules rather than raw character codes; a shared singleton instance is exposed.
 */
package com.google.android.gms.dynamic;

import java.text.Collator;
import java.util.Comparator;

public final class CollatorComparator implements Comparator {
    public static final CollatorComparator INSTANCE = new CollatorComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        AppEntry appEntry = (AppEntry) obj;
        AppEntry appEntry2 = (AppEntry) obj2;
        return Collator.getInstance().compare(appEntry.label, appEntry2.label);
    }
}
