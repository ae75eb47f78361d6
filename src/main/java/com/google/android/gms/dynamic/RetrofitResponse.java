/*
 * Pairs a raw HTTP response with its parsed body. The factory a() accepts only raw responses whose
 * e() is true and throws IllegalArgumentException otherwise.
 */
package com.google.android.gms.dynamic;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

public final class RetrofitResponse<T> {
    /**
     * Creates a successful response with {@code body} as the deserialized
     * body.
     */
    public static <T> RetrofitResponse<T> a(@Nullable T body, RawHttpResponse rawResponse) {
        if (!rawResponse.e()) {
            throw new IllegalArgumentException("rawResponse must be successful response");
        }
        return new RetrofitResponse<>(rawResponse, body, null);
    }

    public final RawHttpResponse a;
    /**
     * This can be null even for a success, since a() accepts a null body.
     */
    @Nullable public final T b;

    public RetrofitResponse(RawHttpResponse rawResponse, @Nullable T body, @Nullable ResponseBody errorBody) {
        this.a = rawResponse;
        this.b = body;
    }

    @Override
    public String toString() {
        return a.toString();
    }

}
