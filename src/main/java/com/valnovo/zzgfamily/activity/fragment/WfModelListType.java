/*
 * Gson type token naming a List of WfModel for the node list reply.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.WfModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class WfModelListType extends TypeToken<List<WfModel>> {
}
