/*
 * Wraps a parsed temporal for field and query lookups, after applying any chronology or zone
 * override from the parse source and copying its locale and extra data. The constructor drops
 * overrides that equal what the temporal already reports. A new zone on a temporal that supports
 * instant seconds rebuilds it as a zoned date-time in that zone; otherwise the temporal is wrapped
 * in ResolverImpl with the effective date, chronology and zone. The depth counter sets how strict
 * lookups are: at zero getLong rethrows and query throws on null, while a positive depth makes
 * both return null.
 */
package com.google.android.gms.dynamic;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.chrono.ChronoLocalDate;
import org.threeten.bp.chrono.Chronology;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.jdk8.Jdk8Methods;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.zone.ZoneRules;
import org.threeten.bp.zone.ZoneRulesException;

import java.util.Locale;

public final class ResolvedTemporal {
    public int depth;
    public Locale locale;
    public ParsedExtra extra;
    public TemporalAccessor temporal;

    public ResolvedTemporal(TemporalAccessor temporal, ParsedSource parsedSource) {
        Chronology chrono = parsedSource.chronology;
        ZoneId overrideZone = parsedSource.zone;
        if (chrono != null || overrideZone != null) {
            Chronology existingChronology = temporal.query(FieldKeys.chronology);
            ZoneId existingZoneIdentity = temporal.query(FieldKeys.zone);
            ChronoLocalDate effectiveDate = null;
            // Jdk8Methods.equals treats two nulls as equal, so an override that matches the
            // existing value, or a missing one, is cleared and has no effect.
            if (Jdk8Methods.equals(existingChronology, chrono)) {
                chrono = null;
            }
            if (Jdk8Methods.equals(existingZoneIdentity, overrideZone)) {
                overrideZone = null;
            }
            if (!(chrono == null && overrideZone == null)) {
                // Effective values prefer the override and fall back to what the temporal reports;
                // either may still be null.
                Chronology effectiveChronology = chrono != null ? chrono : existingChronology;
                ZoneId zoneId = overrideZone != null ? overrideZone : existingZoneIdentity;
                if (overrideZone != null) {
                    // When instant seconds are supported, the temporal is rebuilt from its instant
                    // as a zoned date-time in the override zone. The method returns at once, so the
                    // chronology check below is skipped.
                    if (temporal.isSupported(ChronoField.INSTANT_SECONDS)) {
                        Chronology chronology = effectiveChronology != null ? effectiveChronology : IsoChronology.INSTANCE;
                        temporal = chronology.zonedDateTime(Instant.from(temporal), overrideZone);
                        this.temporal = temporal;
                        locale = parsedSource.locale;
                        this.extra = parsedSource.extra;
                        return;
                    }
                    // A fixed-offset zone is reduced to its offset, read at the epoch because it
                    // is the same at every instant, so it can be compared with the temporal's own
                    // offset. A zone whose rules cannot be loaded is kept unchanged.
                    ZoneId normalizedZone;
                    try {
                        ZoneRules rules = overrideZone.getRules();
                        if (rules.isFixedOffset()) {
                            normalizedZone = rules.getOffset(Instant.EPOCH);
                        } else {
                            normalizedZone = overrideZone;
                        }
                    }
                    catch (ZoneRulesException ignored) {
                        normalizedZone = overrideZone;
                    }

                    ZoneOffset zoneOffset = temporal.query(FieldKeys.offset);
                    // Example: an override of +02:00 on a temporal that carries +01:00 throws,
                    // while a zone with changing rules skips this check.
                    if (normalizedZone instanceof ZoneOffset && zoneOffset != null && !normalizedZone.equals(zoneOffset)) {
                        throw new DateTimeError("Invalid override zone for temporal: " + overrideZone + " " + temporal);
                    }
                }

                // A chronology override converts the date when an epoch day is available. Without
                // one, any date-based field present makes the override invalid, except for an ISO
                // override on a temporal that reports no chronology, which passes.
                if (chrono != null) {
                    if (temporal.isSupported(ChronoField.EPOCH_DAY)) {
                        effectiveDate = effectiveChronology.date(temporal);
                    } else if (chrono != IsoChronology.INSTANCE || existingChronology != null) {
                        for (ChronoField chronoField : ChronoField.values()) {
                            if ((chronoField.isDateBased() && temporal.isSupported(chronoField))) {
                                throw new DateTimeError("Invalid override chronology for temporal: " + chrono + " " + temporal);
                            }
                        }
                    }
                }

                // effectiveDate stays null when no chronology override applied or no epoch day was
                // available.
                temporal = new ResolverImpl(effectiveDate, temporal, effectiveChronology, zoneId);
            }
        }
        this.temporal = temporal;
        locale = parsedSource.locale;
        this.extra = parsedSource.extra;

    }



    /**
     * getLong stays strict for any depth at or below zero, but query throws only at exactly zero;
     * for example, at depth -1 getLong rethrows while query returns null.
     */
    public void decrementDepth() {
        depth--;
    }

    /**
     * A DateTimeException for an unsupported field reaches the caller unchanged unless depth is
     * positive, in which case null is returned.
     */
    public Long getLong(TemporalField temporalField) {
        try {
            return temporal.getLong(temporalField);
        } catch (DateTimeException ex) {
            if (depth <= 0) {
                throw ex;
            }
            return null;
        }
    }

    public <R> R query(TemporalQuery<R> query) {
        R queryResult = temporal.query(query);
        if (queryResult == null && depth == 0) {
            throw new DateTimeError("Unable to extract value: " + temporal.getClass());
        }
        return queryResult;
    }

    @Override
    public String toString() {
        return temporal.toString();
    }
}
