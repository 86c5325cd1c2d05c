/*
 * Gson type token that captures the List of MovieInfo type for deserialization.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.MovieInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class MovieInfoTypeToken extends TypeToken<List<MovieInfo>> {
}
