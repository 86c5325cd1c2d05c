package com.valnovo.zzgfamily.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valnovo.zzgfamily.R;

/**
 * Holds the row's image and title views, kept on the row view as its tag.
 */
class FilterRightAdapter$ViewHolder {
    @Bind(R.id.iv_image) ImageView ivImage;
    @Bind(R.id.tv_title) TextView tvTitle;

    FilterRightAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
