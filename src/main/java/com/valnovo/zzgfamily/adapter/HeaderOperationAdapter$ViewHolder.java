package com.valnovo.zzgfamily.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.view.GildeImageView.GlideImageView;

/**
 * Caches the row views, including the image view that loads from a URL.
 */
class HeaderOperationAdapter$ViewHolder {
    @Bind(R.id.giv_image) GlideImageView givImage;
    @Bind(R.id.tv_title) TextView tvTitle;
    @Bind(R.id.tv_subtitle) TextView tvSubtitle;

    HeaderOperationAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
