/*
 * Captures List of PubNotice as a generic TypeToken so Gson can deserialize notice arrays.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.PubNotice;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class MainPubNoticeListTypeToken extends TypeToken<List<PubNotice>> {
}
