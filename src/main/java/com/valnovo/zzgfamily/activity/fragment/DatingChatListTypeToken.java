/*
 * Gson type token that keeps the generic type List<DatingChatPrivate> at runtime, so JSON arrays
 * deserialize into typed lists.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.datingbean.DatingChatPrivate;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class DatingChatListTypeToken extends TypeToken<List<DatingChatPrivate>> {
}
