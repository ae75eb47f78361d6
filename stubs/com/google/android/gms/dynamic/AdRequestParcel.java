// Stands in for the Mobile Ads SDK's internal AdRequestParcel (play-services-ads-lite, not served); it carries no ad data.
package com.google.android.gms.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

/** An empty parcel of the ads binder calls. */
public class AdRequestParcel implements Parcelable {
    public static final Creator<AdRequestParcel> CREATOR = new Creator<AdRequestParcel>() {
        @Override
        public AdRequestParcel createFromParcel(Parcel in) {
            return new AdRequestParcel();
        }

        @Override
        public AdRequestParcel[] newArray(int size) {
            return new AdRequestParcel[size];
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
