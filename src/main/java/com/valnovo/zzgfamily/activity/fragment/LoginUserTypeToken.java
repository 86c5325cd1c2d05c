/*
 * Gson type token giving LoginUser as the deserialization target.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.LoginUser;
import com.google.gson.reflect.TypeToken;

final class LoginUserTypeToken extends TypeToken<LoginUser> {
}
