/*
 * Rebuilds PayBackApply instances from a Parcel through their Parcel constructor and supplies
 * typed PayBackApply arrays for Android Parcelable unmarshalling.
 */
package com.valnovo.zzgfamily.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class PayBackApplyCreator implements Parcelable.Creator {
    PayBackApplyCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PayBackApply(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PayBackApply[i];
    }
}
