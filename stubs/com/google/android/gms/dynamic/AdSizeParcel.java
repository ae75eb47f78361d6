// Stands in for the Mobile Ads SDK's internal AdSizeParcel (play-services-ads-lite, not served); it carries no ad data.
package com.google.android.gms.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

/** An empty parcel of the ads binder calls. */
public class AdSizeParcel implements Parcelable {
    public static final Creator<AdSizeParcel> CREATOR = new Creator<AdSizeParcel>() {
        @Override
        public AdSizeParcel createFromParcel(Parcel in) {
            return new AdSizeParcel();
        }

        @Override
        public AdSizeParcel[] newArray(int size) {
            return new AdSizeParcel[size];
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
