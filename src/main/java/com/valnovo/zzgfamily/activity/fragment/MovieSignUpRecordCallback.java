/*
 * Receives a page of movie sign-up records for MovieSignUpRecordFragment. On success it reads the
 * "userMoviesList" array and converts it with Gson into UserMovies objects. It then stores the
 * server's "total" on the fragment and passes the list to updateRecords. A failed request is
 * ignored.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.UserMovies;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

final class MovieSignUpRecordCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private MovieSignUpRecordFragment recordFragment;

    MovieSignUpRecordCallback(MovieSignUpRecordFragment movieSignUpRecordFragment)
    {
        this.recordFragment = movieSignUpRecordFragment;
    }

    @Override
    public final void callback(boolean param, String json, HttpJsonAsyncOptions options)
    {
        if (param)
        {
            JSONObject jsonObject = JSONObject.parseObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("userMoviesList");
            List<UserMovies> userMoviesList = null;
            if (jsonArray != null)
            {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                userMoviesList = gson.fromJson(jsonArray.toJSONString(), new UserMoviesListType().getType());
            }
            else
            {
                // A missing array becomes an empty list, so updateRecords gets an empty list
                // rather than null in that case.
                userMoviesList = new ArrayList<>();
            }
            // The total is written before updateRecords runs, so it is already set when the
            // fragment refreshes its records.
            this.recordFragment.totalCount = jsonObject.getInteger("total");
            MovieSignUpRecordFragment.updateRecords(this.recordFragment, userMoviesList);
        }
    }
}
