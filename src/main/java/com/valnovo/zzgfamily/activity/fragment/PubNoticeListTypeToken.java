/*
 * Gson type token for a list of PubNotice, used when parsing favourite docs.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.PubNotice;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class PubNoticeListTypeToken extends TypeToken<List<PubNotice>> {
}
