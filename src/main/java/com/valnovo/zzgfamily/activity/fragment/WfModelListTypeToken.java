/*
 * Gson type token for a List of WfModel, since erasure rules out a class literal.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.WfModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class WfModelListTypeToken extends TypeToken<List<WfModel>> {
}
