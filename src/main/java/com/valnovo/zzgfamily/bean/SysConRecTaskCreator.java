/*
 * Rebuilds SysConRecTask instances from a Parcel through their Parcel constructor and supplies
 * typed SysConRecTask arrays for Android Parcelable unmarshalling.
 */
package com.valnovo.zzgfamily.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class SysConRecTaskCreator implements Parcelable.Creator {

    SysConRecTaskCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SysConRecTask(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SysConRecTask[i];
    }
}
