/*
 * Opens DatingInfoEditActivity from the fragment's activity, passing
 * DatingInfoEditFragment.scrollType as the string 4; the other section listeners differ only in
 * this value.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;
import android.view.View;

final class OpenEditSection4Listener implements View.OnClickListener
{
	private DatingMineFragment fragment;

	OpenEditSection4Listener(DatingMineFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v)
	{
		Intent intent = new Intent(fragment.activity, DatingInfoEditActivity.class);
		intent.putExtra("DatingInfoEditFragment.scrollType", "4");
		fragment.startActivity(intent);
	}
}
