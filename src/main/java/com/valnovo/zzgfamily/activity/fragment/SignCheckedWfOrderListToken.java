/*
 * A Gson type token that carries the generic List<WfOrder> type for deserializing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.WfOrder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class SignCheckedWfOrderListToken extends TypeToken<List<WfOrder>> {
}
