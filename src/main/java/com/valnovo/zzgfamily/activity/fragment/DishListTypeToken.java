/*
 * Gson type token for reading a JSON array as a list of DishInfo.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.DishInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class DishListTypeToken extends TypeToken<List<DishInfo>> {
	
}
