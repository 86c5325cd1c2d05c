/*
 * Parses the movieInfoList array of a successful reply into MovieInfo objects with Gson and passes
 * them to MovieSignUpFragment.showMovies. A reply without the array shows an empty list, and a
 * failed request leaves the screen unchanged.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.MovieInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

final class MovieListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private MovieSignUpFragment fragment;

    MovieListCallback(MovieSignUpFragment fragment) {
        this.fragment = fragment;
    }

    public final void callback(boolean success, String result, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("movieInfoList");
            List<MovieInfo> movieInfoList;
            if (jsonArray != null) {
                // Date fields in each movie must follow this pattern for Gson to parse them.
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create();
                // The type token keeps the generic List of MovieInfo type, which a plain class
                // literal would lose to erasure.
                movieInfoList = gson.fromJson(jsonArray.toJSONString(), new MovieInfoTypeToken().getType());
            } else {
                movieInfoList = new ArrayList<>();
            }
            MovieSignUpFragment.showMovies(fragment, movieInfoList);
        }
    }
}
