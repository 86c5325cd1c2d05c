package com.valnovo.zzgfamily.util;

import com.valnovo.zzgfamily.bean.LoginUser;
import com.google.gson.reflect.TypeToken;

/**
 * 登录用户类型标记
 * <p>用于Gson反序列化LoginUser对象</p>
 * @see TypeToken
 */
final class LoginUserTypeToken extends TypeToken<LoginUser> {
}
