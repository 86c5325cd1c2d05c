/*
 * Opens the full-screen preview of the photo at the position captured when its row was bound,
 * anchored to the tapped view.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;

final class PhotoClickListener implements View.OnClickListener {
	private PhotoAdapter adapter;
	private int position;

	PhotoClickListener(PhotoAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		adapter.showPreview(v, position);
	}
	
}
