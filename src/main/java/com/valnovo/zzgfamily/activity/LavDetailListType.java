/*
 * Gson type token for a List of LavDetail in attendance summaries.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.LavDetail;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class LavDetailListType extends TypeToken<List<LavDetail>> {}
