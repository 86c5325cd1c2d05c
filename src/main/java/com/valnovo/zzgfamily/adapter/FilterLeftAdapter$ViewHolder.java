package com.valnovo.zzgfamily.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valnovo.zzgfamily.R;

/**
 * Caches the row's child views and is kept as the row view's tag.
 */
class FilterLeftAdapter$ViewHolder {

    @Bind(R.id.tv_title) TextView tvTitle;
    @Bind(R.id.ll_root_view) LinearLayout llRootView;

    FilterLeftAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
