// Stands in for SectionedRecyclerViewAdapter's SectionParameters (io.github.luizgrp.sectionedrecyclerviewadapter, not on Maven Central).
package com.google.android.gms.dynamic;

/**
 * The item and header layouts of a HeaderAdapterBase section.
 */
public class AdapterConfig {
    public final int itemResourceId;
    public final int headerResourceId;

    public AdapterConfig(AdapterConfigBuilder builder) {
        this.itemResourceId = builder.itemResourceId;
        this.headerResourceId = builder.headerResourceId;
    }

    public static class AdapterConfigBuilder {
        public int itemResourceId;
        public int headerResourceId;
    }
}
