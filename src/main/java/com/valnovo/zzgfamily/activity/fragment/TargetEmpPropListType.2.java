package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.TargetEmpProp;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Carries the generic type List<TargetEmpProp> for Gson deserialization.
 */
final class TargetEmpPropListType extends TypeToken<List<TargetEmpProp>> {
}
