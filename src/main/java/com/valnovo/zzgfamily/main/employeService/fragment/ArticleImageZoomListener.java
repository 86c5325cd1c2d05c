/*
 * Behaves the same as ArticleImageClickListener. On each tap it builds image URLs from the
 * fragment's file info list as it stands then. It launches ImageZoomViewActivity with those URLs
 * and the page index stored at construction, so the tapped image opens first.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.ImageZoomViewActivity;
import com.valnovo.zzgfamily.bean.FileInfo;
import com.valnovo.zzgfamily.bean.Urls;

import java.util.ArrayList;
import java.util.List;

final class ArticleImageZoomListener implements View.OnClickListener {
    private ContributeMainTextFragment fragment;
    private int position;

    ArticleImageZoomListener(ContributeMainTextFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        List<String> list = new ArrayList<>();
        for (FileInfo fi : fragment.contributeUserInfo.getFileInfoList()) {
            // The URL is the image base path joined with the file path, a slash and the file name;
            // for example, path a/b and name c.jpg end in a/b/c.jpg.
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
