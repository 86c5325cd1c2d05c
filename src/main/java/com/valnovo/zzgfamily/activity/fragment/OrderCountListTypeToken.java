/*
 * Captures the generic type List<OrderCount> so that Gson can bind a JSON array to that list type.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.OrderCount;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class OrderCountListTypeToken extends TypeToken<List<OrderCount>> {
}
