package com.google.android.gms.dynamic;

import java.text.Normalizer;

public interface SearchListener
{
    /**
     * query may be empty; AppSearchAdapter then shows all its items.
     */
    void filter(String query);

    /** The typed text as filter compares it: without accents ("café" gives "cafe"). */
    static String unaccented(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }
}
