/*
 * Supplies List<SpecialWomanBed> to Gson through TypeToken, so the bed array is read as a typed
 * list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.SpecialWomanBed;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class SpecialWomanBedListType extends TypeToken<List<SpecialWomanBed>> {
    SpecialWomanBedListType() {
    }
}
