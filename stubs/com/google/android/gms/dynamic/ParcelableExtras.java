// Stands in for the Mobile Ads SDK's internal ParcelableExtras (play-services-ads-lite, not served); it carries no ad data.
package com.google.android.gms.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

/** An empty parcel of the ads binder calls. */
public class ParcelableExtras implements Parcelable {
    public static final Creator<ParcelableExtras> CREATOR = new Creator<ParcelableExtras>() {
        @Override
        public ParcelableExtras createFromParcel(Parcel in) {
            return new ParcelableExtras();
        }

        @Override
        public ParcelableExtras[] newArray(int size) {
            return new ParcelableExtras[size];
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
