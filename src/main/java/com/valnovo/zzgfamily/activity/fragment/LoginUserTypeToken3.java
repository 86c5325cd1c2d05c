package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.LoginUser;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for LoginUser.
 */
final class LoginUserTypeToken3 extends TypeToken<LoginUser> {
}
