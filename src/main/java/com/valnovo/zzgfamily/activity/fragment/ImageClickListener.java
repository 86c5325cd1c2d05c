/*
 * Opens the full-screen image viewer when a photo in DatingMemberFragment's list is tapped: each
 * ImgInfo URL is prefixed with the download base URL and passed to ImageZoomViewActivity, with the
 * tapped position as the starting page.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.activity.ImageZoomViewActivity;
import com.valnovo.zzgfamily.bean.ImgInfo;
import com.valnovo.zzgfamily.bean.Urls;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看相亲者照片
 */

final class ImageClickListener implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    private DatingMemberFragment fragment;

    ImageClickListener(DatingMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        List<String> imgStrs = new ArrayList<String>();
        String baseUrl = Urls.base.getBaseDownloadUrl();

        // With a null or empty imgList the tap does nothing.
        if (fragment.imgList != null && fragment.imgList.size() > 0) {
            for (ImgInfo imgInfo : fragment.imgList) {
                imgStrs.add(baseUrl + imgInfo.getImgUrl());
            }
            Intent intent = new Intent(fragment.getActivity(), ImageZoomViewActivity.class);
            intent.putExtra("ImageZoomViewFragment.IMG_URLS", imgStrs.toArray(new String[0]));
            // The position indexes the URL array, so imgList must be in the same order as the
            // list's items.
            intent.putExtra("ImageZoomViewFragment.PAGE_IDX", position);
            fragment.getActivity().startActivity(intent);
        }
    }
}
