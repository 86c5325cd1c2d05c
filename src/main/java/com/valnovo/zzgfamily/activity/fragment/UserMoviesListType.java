/*
 * Gson type token for List<UserMovies>, keeping the element type during deserialization.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.UserMovies;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class UserMoviesListType extends TypeToken<List<UserMovies>>
{
}
