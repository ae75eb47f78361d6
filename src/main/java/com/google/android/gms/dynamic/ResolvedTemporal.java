package com.google.android.gms.dynamic;

import java.util.Locale;

/**
 * Holds a parsed temporal with the parser's chronology and zone overrides applied, plus its locale
 * and extra. depth starts at 0 and decides whether missing values throw.
 */
public final class ResolvedTemporal {
    public int depth;
    public Locale locale;
    public ParsedExtra extra;
    public Temporal temporal;

    public ResolvedTemporal(Temporal temporal, ParsedSource parsedSource) {
        TemporalChronology chrono = parsedSource.chronology;
        ZoneIdentity overrideZone = parsedSource.zone;
        if (chrono != null || overrideZone != null) {
            TemporalChronology existingChronology = temporal.query(FieldKeys.chronology);
            ZoneIdentity existingZoneIdentity = temporal.query(FieldKeys.zone);
            ChronoDate effectiveDate = null;
            // An override equal to the value the temporal already reports is dropped. If both
            // overrides are dropped, the temporal is kept unwrapped.
            if (PermissionUtils.safeEquals(existingChronology, chrono)) {
                chrono = null;
            }
            if (PermissionUtils.safeEquals(existingZoneIdentity, overrideZone)) {
                overrideZone = null;
            }
            if (!(chrono == null && overrideZone == null)) {
                TemporalChronology effectiveChronology = chrono != null ? chrono : existingChronology;
                ZoneIdentity zoneId = overrideZone != null ? overrideZone : existingZoneIdentity;
                if (overrideZone != null) {
                    // When instant seconds are supported, the temporal is rebuilt from its date as
                    // a zoned date-time in the override zone. The method returns at once, so the
                    // chronology check below is skipped.
                    if (temporal.isSupported(ChronoField.INSTANT_SECONDS)) {
                        TemporalChronology chronology = effectiveChronology != null ? effectiveChronology : IsoChronology.INSTANCE;
                        temporal = chronology.zonedDateTime(LocalDate.from(temporal), overrideZone);
                        this.temporal = temporal;
                        locale = parsedSource.locale;
                        this.extra = parsedSource.extra;
                        return;
                    }
                    ZoneIdentity normalizedZone;
                    try {
                        ZoneRules rules = overrideZone.getRules();
                        // A fixed-offset zone is reduced to its offset so it can be compared with
                        // the temporal's own offset. If the rules cannot be read, the zone is kept
                        // as given.
                        if (rules.isFixedOffset()) {
                            normalizedZone = rules.getOffset(LocalDate.EPOCH);
                        } else {
                            normalizedZone = overrideZone;
                        }
                    }
                    catch (UnsupportedTemporalException ignored) {
                        normalizedZone = overrideZone;
                    }

                    ZoneOffset zoneOffset = temporal.query(FieldKeys.offset);
                    // An offset override is rejected when it differs from an offset the temporal
                    // already holds.
                    if (normalizedZone instanceof ZoneOffset && zoneOffset != null && !normalizedZone.equals(zoneOffset)) {
                        throw new DateTimeError("Invalid override zone for temporal: " + overrideZone + " " + temporal);
                    }
                }

                if (chrono != null) {
                    // With an epoch day, the date is converted into the effective chronology.
                    // Otherwise a non-ISO override, or any override on a temporal that has a
                    // chronology, is rejected if any date field is supported.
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

                // Only reached when at least one override differs. The temporal is wrapped here,
                // not converted.
                temporal = new ResolverImpl(effectiveDate, temporal, effectiveChronology, zoneId);
            }
        }
        this.temporal = temporal;
        locale = parsedSource.locale;
        this.extra = parsedSource.extra;

    }



    public void decrementDepth() {
        depth--;
    }

    /**
     * While depth is above zero, a failed field lookup returns null. At zero or below, the error
     * propagates.
     */
    public Long getLong(TemporalField temporalField) {
        try {
            return temporal.getLong(temporalField);
        } catch (DateTimeError ex) {
            if (depth <= 0) {
                throw ex;
            }
            return null;
        }
    }

    public <R> R query(TemporalQuery<R> query) {
        R queryResult = temporal.query(query);
        // A null result throws only when depth is exactly zero.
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
