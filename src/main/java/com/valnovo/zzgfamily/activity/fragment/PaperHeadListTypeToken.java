/*
 * Carries the generic List<PaperHead> type to Gson, since erasure drops it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.PaperHead;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class PaperHeadListTypeToken extends TypeToken<List<PaperHead>> {
}
