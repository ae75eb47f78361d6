/*
 * Holds ThreeTenBP's chronology, zone-id and offset queries as shared constants for querying
 * temporal objects.
 */
package com.google.android.gms.dynamic;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.chrono.Chronology;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;

/** ThreeTenBP's TemporalQueries under the names its print context uses. */
public final class FieldKeys {
    public static final TemporalQuery<Chronology> chronology = TemporalQueries.chronology();
    /**
     * zoneId() is the strict query: unlike TemporalQueries.zone(), it does not fall back to the
     * offset.
     */
    public static final TemporalQuery<ZoneId> zone = TemporalQueries.zoneId();
    public static final TemporalQuery<ZoneOffset> offset = TemporalQueries.offset();
}
