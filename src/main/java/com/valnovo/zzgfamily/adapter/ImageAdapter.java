/*
 * BaseQuickAdapter that binds each ImgInfo item to an image row and loads the picture with Glide.
 * Items come in as raw Objects and are cast, so the data list must hold only ImgInfo.
 */
package com.valnovo.zzgfamily.adapter;

import android.net.Uri;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.ImgInfo;
import com.valnovo.zzgfamily.bean.Urls;

import java.util.List;

public final class ImageAdapter extends BaseQuickAdapter {
    public ImageAdapter(List data) {
        super(R.layout.item_strategy_detail_image, data);
    }

    protected final void convert(BaseViewHolder baseViewHolder, Object o) {
        ImgInfo imgInfo = (ImgInfo) o;
        // The base download URL and the image path are joined with no separator, so any slash has
        // to come from one of the two parts.
        String url = Urls.base.getBaseDownloadUrl() + imgInfo.getImgUrl();
        com.bumptech.glide.Glide.with(this.mContext)
                .load(Uri.parse(url))
                .placeholder(R.drawable.image_default)
                .error(R.drawable.bookphoto_default)
                .into((ImageView) baseViewHolder.getView(R.id.iv_image));
    }
}
