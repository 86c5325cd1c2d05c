/*
 * Rebuilds ShopCoupon instances from a Parcel through their Parcel constructor and supplies typed
 * ShopCoupon arrays for Android Parcelable unmarshalling.
 */
package com.valnovo.zzgfamily.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class ShopCouponCreator implements Parcelable.Creator {

    ShopCouponCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ShopCoupon(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ShopCoupon[i];
    }
}
