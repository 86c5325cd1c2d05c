/*
 * Captures List<DatingAuthority> as a runtime Type so Gson can build a typed list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.DatingAuthority;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AuthorityOtherListTypeToken extends TypeToken<List<DatingAuthority>> {
}
