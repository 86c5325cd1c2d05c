/*
 * Gson type token that carries the generic type List of PaperBody.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.PaperBody;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class VotePaperBodyListType extends TypeToken<List<PaperBody>> {
}
