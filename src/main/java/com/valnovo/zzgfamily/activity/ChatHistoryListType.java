/*
 * Gson type token for a List of DatingChatPrivate, used when loading earlier chat history.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.datingbean.DatingChatPrivate;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ChatHistoryListType extends TypeToken<List<DatingChatPrivate>> {}
