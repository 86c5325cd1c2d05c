/*
 * Gson type token for deserializing one DatingChatPrivate object.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.datingbean.DatingChatPrivate;
import com.google.gson.reflect.TypeToken;

final class DatingChatType extends TypeToken<DatingChatPrivate> {
}
