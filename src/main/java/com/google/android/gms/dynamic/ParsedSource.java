package com.google.android.gms.dynamic;

import org.threeten.bp.ZoneId;
import org.threeten.bp.chrono.Chronology;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

/** ThreeTenBP's DateTimeFormatter (final there) as its print context reads it: its overrides, locale and style. */
public class ParsedSource {
    public final Chronology chronology;
    public final ZoneId zone;
    public final Locale locale;
    public final ParsedExtra extra;

    public ParsedSource(DateTimeFormatter formatter) {
        chronology = formatter.getChronology();
        zone = formatter.getZone();
        locale = formatter.getLocale();
        extra = new ParsedExtra(formatter.getDecimalStyle());
    }
}
