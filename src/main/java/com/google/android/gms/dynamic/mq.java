package com.google.android.gms.dynamic;

/**
 * Held by ml1 as its authenticator; ml1 always casts it to oq before use.
 */
public interface mq {
}
