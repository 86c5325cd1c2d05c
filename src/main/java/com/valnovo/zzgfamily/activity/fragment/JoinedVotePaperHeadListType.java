/*
 * Gson type token that carries the generic type List<PaperHead> for deserializing lists.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.PaperHead;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class JoinedVotePaperHeadListType extends TypeToken<List<PaperHead>> {
}
