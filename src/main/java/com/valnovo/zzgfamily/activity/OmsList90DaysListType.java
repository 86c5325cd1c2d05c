/*
 * Gson type token for a List of OmsList90Days, used in attendance summaries.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.OmsList90Days;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class OmsList90DaysListType extends TypeToken<List<OmsList90Days>> {}
