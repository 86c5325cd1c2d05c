/*
 * Gson type token whose getType yields List<TargetEmpProp>, used by PaperLoadResultCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.TargetEmpProp;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class TargetEmpPropListType extends TypeToken<List<TargetEmpProp>> {}
