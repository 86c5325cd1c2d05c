/*
 * Empty TypeToken subclass that keeps the LoginUser type available for Gson deserialization.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.LoginUser;
import com.google.gson.reflect.TypeToken;

final class LoginUserTypeToken2 extends TypeToken<LoginUser>
{
}
