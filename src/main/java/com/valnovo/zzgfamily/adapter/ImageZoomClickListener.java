/*
 * Opens ImageZoomViewActivity when an answer image is tapped. It passes a one-element URL array
 * and a start page of 0 as extras, and starts the activity from the adapter's context.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.ImageZoomViewActivity;

import java.util.ArrayList;
import java.util.List;

final class ImageZoomClickListener implements View.OnClickListener {

    private PaperBodyAdapter adapter;
    private String imageUrl;

    ImageZoomClickListener(PaperBodyAdapter adapter, String imageUrl) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View v) {
        List<String> url = new ArrayList<>();
        // Undoes the /m segment that PaperBodyAdapter inserts, so a/m/b.png opens as a/b.png;
        // every /m/ in the URL is removed.
        url.add(this.imageUrl.replace("/m/", "/"));
        Intent intent = new Intent(this.adapter.getContext(), ImageZoomViewActivity.class);
        intent.putExtra("ImageZoomViewFragment.IMG_URLS", url.toArray(new String[0]));
        intent.putExtra("ImageZoomViewFragment.PAGE_IDX", 0);
        this.adapter.getContext().startActivity(intent);
    }
}
