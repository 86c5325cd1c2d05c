/*
 * Rebuilds ImgInfo instances from a Parcel through their Parcel constructor and supplies typed
 * ImgInfo arrays for Android Parcelable unmarshalling.
 */
package com.valnovo.zzgfamily.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class ImgInfoCreator implements Parcelable.Creator {

    ImgInfoCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ImgInfo(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ImgInfo[i];
    }
}
