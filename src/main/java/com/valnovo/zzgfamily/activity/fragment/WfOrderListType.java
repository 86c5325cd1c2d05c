/*
 * Gson type token describing List<WfOrder> for deserializing workflow order arrays.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.WfOrder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class WfOrderListType extends TypeToken<List<WfOrder>>
{
}
