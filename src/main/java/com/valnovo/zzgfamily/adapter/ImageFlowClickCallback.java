/*
 * Item-click callback for a movie's ImageFlow. It defers opening the zoom viewer for the tapped
 * image by posting an ImageZoomRunnable.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.os.Handler;

import com.valnovo.zzgfamily.bean.MovieInfo;
import com.valnovo.zzgfamily.view.ImageFlow;

final class ImageFlowClickCallback implements ImageFlow.OnItemClickCallback {
    /**
     * Package-private so that ImageZoomRunnable can read the adapter's context and the movie's
     * attachments.
     */
    final MovieAdapter adapter;
    final MovieInfo movie;

    ImageFlowClickCallback(MovieAdapter adapter, MovieInfo movie) {
        this.adapter = adapter;
        this.movie = movie;
    }

    public void click(Context ctx, int position, ImageFlow.ImageFlowItem item) {
        // The new Handler uses the calling thread's looper, so the viewer is started only after
        // this click callback has returned.
        Handler mHandler = new Handler();
        mHandler.post(new ImageZoomRunnable(this, position));
    }
}
