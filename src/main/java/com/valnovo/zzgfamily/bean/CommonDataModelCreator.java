/*
 * Rebuilds CommonDataModel instances from a Parcel through their Parcel constructor and supplies
 * typed CommonDataModel arrays for Android Parcelable unmarshalling.
 */
package com.valnovo.zzgfamily.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CommonDataModelCreator implements Parcelable.Creator {

    CommonDataModelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new CommonDataModel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CommonDataModel[i];
    }
}
