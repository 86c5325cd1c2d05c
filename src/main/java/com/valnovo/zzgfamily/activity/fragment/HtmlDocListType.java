/*
 * A Gson type token for List<HtmlDoc>, used by ActiveListCallback so deserialization keeps the
 * element type.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.datingbean.HtmlDoc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class HtmlDocListType extends TypeToken<List<HtmlDoc>> {
}
