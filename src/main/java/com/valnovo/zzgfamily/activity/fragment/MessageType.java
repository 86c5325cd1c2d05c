/*
 * Gson type token for deserialising a single HtmlDocMessage, used by ReplySubmitCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HtmlDocMessage;
import com.google.gson.reflect.TypeToken;

final class MessageType extends TypeToken<HtmlDocMessage> {

}
