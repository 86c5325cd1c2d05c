/*
 * Holds the cover image and title views of a notice row. The row stores it as its tag so that
 * recycled rows skip the view lookups.
 */
package com.valnovo.zzgfamily.adapter;

import android.widget.TextView;

import com.valnovo.zzgfamily.view.roundimageview.RoundedImageView;

final class PubNoticeViewHolder {
    public RoundedImageView image;
    public TextView title;
}
