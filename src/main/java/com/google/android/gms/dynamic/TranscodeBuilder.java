/*
 * A final generic builder subclass that adds no members to AbstractBuilder.
 */
package com.google.android.gms.dynamic;

public final class TranscodeBuilder<TranscodeType> extends AbstractBuilder<TranscodeBuilder<TranscodeType>, TranscodeType> {
}
