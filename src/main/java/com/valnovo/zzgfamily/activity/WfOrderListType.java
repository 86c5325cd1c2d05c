/*
 * Gson type token for a List of WfOrder, used when parsing sign search results.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.WfOrder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class WfOrderListType extends TypeToken<List<WfOrder>> {}
