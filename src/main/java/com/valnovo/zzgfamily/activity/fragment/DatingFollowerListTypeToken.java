/*
 * Gson type token carrying List<DatingFollower>, so follower arrays deserialize into typed lists.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.DatingFollower;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class DatingFollowerListTypeToken extends TypeToken<List<DatingFollower>> {
}
