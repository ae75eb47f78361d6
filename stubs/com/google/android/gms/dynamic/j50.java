// Stands in for the Mobile Ads SDK's AdLoader (play-services-ads, not served).
package com.google.android.gms.dynamic;

import android.content.Context;

public class j50 {
    public final lk0 a;
    public final Context b;
    public final IAdLoader c;

    public j50(Context context, IAdLoader loader, lk0 requests) {
        b = context;
        c = loader;
        a = requests;
    }
}
