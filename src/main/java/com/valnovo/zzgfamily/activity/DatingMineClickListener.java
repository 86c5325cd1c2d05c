/*
 * Forwards every click to the fragment's showPhotoPopup, whatever view was clicked.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

final class DatingMineClickListener implements View.OnClickListener
{
	private DatingMineFragment fragment;

	DatingMineClickListener(DatingMineFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v)
	{
		fragment.showPhotoPopup();
	}
}
