// Stands in for the Mobile Ads SDK's internal AdRequest.Builder data (play-services-ads, not served); no ad is ever served.
package com.google.android.gms.dynamic;

import java.util.HashSet;
import java.util.Set;

public class AdRequestDataBuilder {
    /** test device ids */
    public final Set<String> d = new HashSet<>();
}
