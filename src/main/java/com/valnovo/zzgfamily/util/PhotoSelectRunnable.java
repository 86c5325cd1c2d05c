/*
 * Runs after photo selection, turning the SELECTED_PHOTOS path list of the intent into files and
 * uploading them through the RecyclerView's AttachmentAdapter.
 */
package com.valnovo.zzgfamily.util;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;

import java.io.File;
import java.util.List;

final class PhotoSelectRunnable implements Runnable {
    private Intent intent;
    private RecyclerView recyclerView;

    PhotoSelectRunnable(Intent intent, RecyclerView recyclerView) {
        this.intent = intent;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        // The intent must carry this extra; each entry is a file path string.
        List selectedPhotos = this.intent.getStringArrayListExtra("SELECTED_PHOTOS");
        File[] files = new File[selectedPhotos.size()];
        for (int i = 0; i < selectedPhotos.size(); i++) {
            files[i] = new File((String) selectedPhotos.get(i));
        }
        // An empty selection uploads nothing, and the adapter is not touched.
        if (files.length > 0) {
            ((AttachmentAdapter) this.recyclerView.getAdapter()).upload(files);
        }
    }
}
