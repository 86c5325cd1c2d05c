/*
 * Captures the generic LoginUser type so Gson can build the user from the login reply.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.LoginUser;
import com.google.gson.reflect.TypeToken;

final class ChangePassLoginUserTypeToken extends TypeToken<LoginUser> {
}
