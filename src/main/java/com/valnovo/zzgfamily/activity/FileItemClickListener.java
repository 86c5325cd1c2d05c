/*
 * Opens the attachment tapped in the multi-file popup built by FileInfoListCallback. It reads the
 * FileInfo at the tapped position from the list's adapter and builds its URL from the base
 * address, the file path and the file name. It then starts ImageZoomViewActivity from the owning
 * SignDetailActivity with that single URL at page 0. The activity is reached through the parent
 * callback's view client, so this listener holds no activity reference of its own.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.bean.FileInfo;
import com.valnovo.zzgfamily.bean.Urls;

import java.util.ArrayList;
import java.util.List;

final class FileItemClickListener implements AdapterView.OnItemClickListener {
    private FileInfoListCallback parent;

    FileItemClickListener(FileInfoListCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        final FileInfo info = (FileInfo) adapterView.getItemAtPosition(position);
        String imageUrl = Urls.base.getValue() + info.getFilePath() + "/" + info.getFileName();
        List<String> imageUrls = new ArrayList<>();
        imageUrls.add(imageUrl);
        Intent intent = new Intent(this.parent.viewClient.activity, ImageZoomViewActivity.class);
        intent.putExtra("ImageZoomViewFragment.IMG_URLS", imageUrls.toArray(new String[0]));
        intent.putExtra("ImageZoomViewFragment.PAGE_IDX", 0);
        this.parent.viewClient.activity.startActivity(intent);
    }
}
