/*
 * Gives Gson the full List of EcardPosXfdataByDay type for deserializing JSON arrays.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import com.valnovo.zzgfamily.bean.EcardPosXfdataByDay;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class EcardPosXfdataTypeToken extends TypeToken<List<EcardPosXfdataByDay>> {
}
