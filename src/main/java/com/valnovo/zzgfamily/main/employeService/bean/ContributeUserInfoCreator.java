/*
 * Builds ContributeUserInfo objects from a Parcel through its protected constructor, and sizes
 * empty arrays of them for Android's Parcelable machinery.
 */
package com.valnovo.zzgfamily.main.employeService.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class ContributeUserInfoCreator  implements Parcelable.Creator<ContributeUserInfo> {
    @Override
    public final ContributeUserInfo createFromParcel(Parcel source) {
        return new ContributeUserInfo(source);
    }

    @Override
    public final ContributeUserInfo[] newArray(int size) {
        return new ContributeUserInfo[size];
    }
}
