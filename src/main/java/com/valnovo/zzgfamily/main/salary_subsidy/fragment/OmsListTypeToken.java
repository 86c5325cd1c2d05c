package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import com.valnovo.zzgfamily.bean.OmsList90Days;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 加班信息列表TypeToken
 *
 */
final class OmsListTypeToken extends TypeToken<List<OmsList90Days>> {

}
