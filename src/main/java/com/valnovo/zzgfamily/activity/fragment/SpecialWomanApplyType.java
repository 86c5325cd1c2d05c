/*
 * Gson TypeToken subclass that describes a single SpecialWomanApplyB for deserialization.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.SpecialWomanApplyB;
import com.google.gson.reflect.TypeToken;

final class SpecialWomanApplyType extends TypeToken<SpecialWomanApplyB> {
}
