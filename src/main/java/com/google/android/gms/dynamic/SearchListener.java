package com.google.android.gms.dynamic;

public interface SearchListener
{
    /**
     * query may be empty; AppSearchAdapter then shows all its items.
     */
    void filter(String query);
}
