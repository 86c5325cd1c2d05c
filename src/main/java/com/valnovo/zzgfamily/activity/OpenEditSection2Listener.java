/*
 * Opens DatingInfoEditActivity from the fragment's activity, passing
 * DatingInfoEditFragment.scrollType as the string 2; the other section listeners differ only in
 * this value.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;
import android.view.View;

final class OpenEditSection2Listener implements View.OnClickListener
{
	private DatingMineFragment fragment;

	OpenEditSection2Listener(DatingMineFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v)
	{
		Intent intent = new Intent(fragment.activity, DatingInfoEditActivity.class);
		intent.putExtra("DatingInfoEditFragment.scrollType", "2");
		fragment.startActivity(intent);
	}
}
