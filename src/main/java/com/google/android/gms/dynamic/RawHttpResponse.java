package com.google.android.gms.dynamic;

import okhttp3.Response;

/** OkHttp's Response (final there) under the short names the classes here use: e() = isSuccessful(). */
public final class RawHttpResponse {
    public final Response response;

    public RawHttpResponse(Response response) {
        this.response = response;
    }

    public boolean e() {
        return response.isSuccessful();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
