/*
 * Gson type token that carries the generic type List<HtmlDocMessage>, used to deserialise a JSON
 * array of messages.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HtmlDocMessage;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class MessageListType extends TypeToken<List<HtmlDocMessage>> {

}
