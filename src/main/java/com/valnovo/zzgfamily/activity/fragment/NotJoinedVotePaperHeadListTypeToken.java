/*
 * Captures the generic type List<PaperHead>, so Gson can parse a JSON array into that list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.PaperHead;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class NotJoinedVotePaperHeadListTypeToken extends TypeToken<List<PaperHead>> {
}
