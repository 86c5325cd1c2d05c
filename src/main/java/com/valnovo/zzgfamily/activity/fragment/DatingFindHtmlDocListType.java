/*
 * Captures the generic type List of HtmlDoc so Gson can deserialize a JSON array into it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.datingbean.HtmlDoc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class DatingFindHtmlDocListType extends TypeToken<List<HtmlDoc>>
{
}
