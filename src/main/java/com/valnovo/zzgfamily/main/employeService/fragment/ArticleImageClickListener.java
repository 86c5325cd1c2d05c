/*
 * Opens the article's images in the zoomable full-screen viewer when an image is tapped. Each
 * click rebuilds the URL list from the fragment's current file info list, so it reflects the list
 * at tap time rather than at construction. The viewer then starts at the page index fixed when the
 * listener was created, with a fade transition.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.ImageZoomViewActivity;
import com.valnovo.zzgfamily.bean.FileInfo;
import com.valnovo.zzgfamily.bean.Urls;

import java.util.ArrayList;
import java.util.List;

final class ArticleImageClickListener implements View.OnClickListener {
    private ContributeMainTextFragment fragment;
    private int position;

    ArticleImageClickListener(ContributeMainTextFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        List<String> list = new ArrayList<>();
        for (FileInfo fi : fragment.contributeUserInfo.getFileInfoList()) {
            // Each URL is the image base path, then the file path, a slash and the file name; an
            // empty file list sends an empty array.
            list.add(Urls.imagePath.getRealValue() + fi.getFilePath() + "/" + fi.getFileName());
        }

        Intent intent = new Intent(fragment.getActivity(), ImageZoomViewActivity.class);
        intent.putExtra("ImageZoomViewFragment.IMG_URLS", list.toArray(new String[0]));
        intent.putExtra("ImageZoomViewFragment.PAGE_IDX", position);
        fragment.getActivity().startActivity(intent);
        // 屏幕淡入淡出效果
        fragment.getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
