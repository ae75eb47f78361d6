package com.google.android.gms.dynamic;

import okhttp3.ResponseBody;

/** OkHttp's ResponseBody under the short name its pieces use. */
public abstract class r62 extends ResponseBody {
}
