/*
 * A Gson type token that carries the generic List<OverWorkOrder> type for deserializing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.OverWorkOrder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class OverWorkOrderListToken extends TypeToken<List<OverWorkOrder>> {
}
