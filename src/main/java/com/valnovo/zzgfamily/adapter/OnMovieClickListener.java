/*
 * Callback that MovieAdapter's apply button triggers with the clicked movie.
 */
package com.valnovo.zzgfamily.adapter;

import com.valnovo.zzgfamily.bean.MovieInfo;

public interface OnMovieClickListener {
    void onMovieClick(MovieInfo movie);
}
