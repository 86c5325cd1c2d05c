package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.ExpressInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps the List<ExpressInfo> type for Gson.
 */
final class ExpressQueryTypeToken extends TypeToken<List<ExpressInfo>> {
}
