/*
 * Caches one tile's icon, badge and title views; the holder is stored as the row view's tag.
 */
package com.valnovo.zzgfamily.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.view.BadgeView;

final class PictureViewHolder {
	public ImageView iconView;
	public BadgeView badgeView;
	public TextView titleView;
}
