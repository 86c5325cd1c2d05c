/*
 * TypeToken subclass that keeps the List<PubNotice> element type so that Gson can parse a further
 * page of notices.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.PubNotice;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class NoticeListTypeToken extends TypeToken<List<PubNotice>> {
}
