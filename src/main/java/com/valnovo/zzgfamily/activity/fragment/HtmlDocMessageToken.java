/*
 * Gson type token for a single HtmlDocMessage, which LeaveMessageSubmitCallback uses to parse the
 * returned message.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HtmlDocMessage;
import com.google.gson.reflect.TypeToken;

final class HtmlDocMessageToken extends TypeToken<HtmlDocMessage> {
}
