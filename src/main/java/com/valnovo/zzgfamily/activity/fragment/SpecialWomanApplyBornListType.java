/*
 * Gson TypeToken subclass that keeps List<SpecialWomanApplyB> at runtime for parsing the
 * womanBornBs array.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.SpecialWomanApplyB;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class SpecialWomanApplyBornListType extends TypeToken<List<SpecialWomanApplyB>> {
}
