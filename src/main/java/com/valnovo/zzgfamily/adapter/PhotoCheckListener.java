/*
 * Toggles a photo's checked flag when its marker is tapped. It swaps the marker image directly,
 * without notifyDataSetChanged, so only the tapped view is redrawn.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;
import android.widget.ImageView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.PhotoBean;

final class PhotoCheckListener implements View.OnClickListener {
	private PhotoAdapter adapter;
	private int position;
	private ImageView img_checked;

	PhotoCheckListener(PhotoAdapter adapter, int position, ImageView img_checked) {
		this.adapter = adapter;
		this.position = position;
		this.img_checked = img_checked;
	}

	@Override
	public final void onClick(View v) {
		// position and img_checked come from the bind that created this listener; getView replaces
		// the listener on each rebind, so they match the row shown.
		PhotoBean photoBean = adapter.photos.get(position);
		if (photoBean.isChecked()) {
			img_checked.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.un_select));
			photoBean.setChecked(false);
		} else{
			img_checked.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.select));
			photoBean.setChecked(true);
		}
	}

}
