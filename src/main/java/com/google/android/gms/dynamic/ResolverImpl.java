/*
 * A temporal accessor that merges three sources for formatting. Date-based fields come from an
 * optional converted date, chronology and zone queries come from the overrides, and everything
 * else goes to the original temporal.
 */
package com.google.android.gms.dynamic;

import org.threeten.bp.ZoneId;
import org.threeten.bp.chrono.ChronoLocalDate;
import org.threeten.bp.chrono.Chronology;
import org.threeten.bp.jdk8.DefaultInterfaceTemporalAccessor;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.temporal.ValueRange;

/**
 * ThreeTenBP's print-context view of a temporal under overrides: date fields from the converted date when there
 * is one, chronology and zone from the overrides, the rest from the temporal.
 */
public class ResolverImpl extends DefaultInterfaceTemporalAccessor {
    public final ChronoLocalDate date;
    public final TemporalAccessor temporal;
    public final Chronology chronology;
    public final ZoneId zone;

    public ResolverImpl(ChronoLocalDate date, TemporalAccessor temporal, Chronology chronology, ZoneId zone) {
        this.date = date;
        this.temporal = temporal;
        this.chronology = chronology;
        this.zone = zone;
    }

    @Override
    public boolean isSupported(TemporalField field) {
        // The same rule is used by isSupported, range and getLong. With a date set, DAY_OF_MONTH
        // is read from date and HOUR_OF_DAY from temporal. With date null, every field is read
        // from temporal.
        return date != null && field.isDateBased() ? date.isSupported(field) : temporal.isSupported(field);
    }

    @Override
    public ValueRange range(TemporalField field) {
        return date != null && field.isDateBased() ? date.range(field) : temporal.range(field);
    }

    @Override
    public long getLong(TemporalField field) {
        return date != null && field.isDateBased() ? date.getLong(field) : temporal.getLong(field);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <R> R query(TemporalQuery<R> query) {
        // Queries are matched by identity against TemporalQueries' singletons. Chronology and zone
        // are always taken from the overrides, even when those are null.
        if (query == TemporalQueries.chronology()) {
            return (R) chronology;
        }
        if (query == TemporalQueries.zoneId()) {
            return (R) zone;
        }
        // Precision is the original temporal's own, because this view adds no precision.
        if (query == TemporalQueries.precision()) {
            return temporal.query(query);
        }
        // Any other query runs against this merged view, so it sees the date-based fields from
        // date.
        return query.queryFrom(this);
    }
}
