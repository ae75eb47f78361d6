// Stands in for the Mobile Ads SDK's AdLoader (play-services-ads, not served).
package com.google.android.gms.dynamic;

import android.content.Context;

public class AdLoader {
    public final AdRequestParcelFactory a;
    public final Context b;
    public final IAdLoader c;

    public AdLoader(Context context, IAdLoader loader, AdRequestParcelFactory requests) {
        b = context;
        c = loader;
        a = requests;
    }
}
