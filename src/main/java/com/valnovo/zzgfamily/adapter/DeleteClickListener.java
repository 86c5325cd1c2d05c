/*
 * Starts a movie-record delete when a row's action view is tapped. It turns the holder's position
 * into a data index and hands that index and the record id to the adapter.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.bean.UserMovies;

final class DeleteClickListener implements View.OnClickListener {

    private UserMovieAdapter adapter;
    private BaseViewHolder holder;
    private UserMovies movies;

    DeleteClickListener(UserMovieAdapter adapter, BaseViewHolder holder, UserMovies movies) {
        this.adapter = adapter;
        this.holder = holder;
        this.movies = movies;
    }
    @Override
    public void onClick(View view) {
        // Header rows count toward the layout position but not toward the data list. For example,
        // with 1 header and a layout position of 3, the data index is 2.
        int position=holder.getLayoutPosition()-adapter.getHeaderLayoutCount();
        adapter.actionView.setEnabled(false); //设置无法多次点击
        adapter.deleteMovieRecord(position,movies.getUserMoviesId());
    }
}
