/*
 * Captures the generic type List<WebMenu> so that Gson can bind a JSON array to that list type.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.WebMenu;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class WebMenuListTypeToken extends TypeToken<List<WebMenu>> {
}
