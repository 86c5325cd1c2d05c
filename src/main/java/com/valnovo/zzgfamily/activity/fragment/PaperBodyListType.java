/*
 * Gson type token whose getType yields List<PaperBody> for fromJson.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.PaperBody;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class PaperBodyListType extends TypeToken<List<PaperBody>> {}
