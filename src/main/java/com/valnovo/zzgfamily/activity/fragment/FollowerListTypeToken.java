/*
 * Captures the generic type List<DatingFollower> so that Gson can turn a JSON array into a list of
 * followers.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.DatingFollower;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class FollowerListTypeToken extends TypeToken<List<DatingFollower>> {

    FollowerListTypeToken() {
    }
}
