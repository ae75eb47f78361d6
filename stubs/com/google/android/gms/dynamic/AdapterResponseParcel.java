// Stands in for the Mobile Ads SDK's internal AdapterResponseParcel (play-services-ads-lite, not served); it carries no ad data.
package com.google.android.gms.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

/** An empty parcel of the ads binder calls. */
public class AdapterResponseParcel implements Parcelable {
    public static final Creator<AdapterResponseParcel> CREATOR = new Creator<AdapterResponseParcel>() {
        @Override
        public AdapterResponseParcel createFromParcel(Parcel in) {
            return new AdapterResponseParcel();
        }

        @Override
        public AdapterResponseParcel[] newArray(int size) {
            return new AdapterResponseParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
