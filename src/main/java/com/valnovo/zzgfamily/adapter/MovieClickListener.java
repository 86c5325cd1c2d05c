/*
 * Click handler for a movie row's apply button. It passes that row's movie to the adapter's
 * current listener, and does nothing if none is set.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;

import com.valnovo.zzgfamily.bean.MovieInfo;

final class MovieClickListener implements View.OnClickListener {
    private MovieAdapter adapter;
    private MovieInfo movie;

    MovieClickListener(MovieAdapter adapter, MovieInfo movie) {
        this.adapter = adapter;
        this.movie = movie;
    }

    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onMovieClick(movie);
        }
    }
}
