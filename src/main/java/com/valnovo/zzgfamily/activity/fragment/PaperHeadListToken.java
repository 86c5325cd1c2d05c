/*
 * Captures List<PaperHead> so Gson can deserialise a JSON array of paper heads.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.PaperHead;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class PaperHeadListToken extends TypeToken<List<PaperHead>> {}
