/*
 * Opens DatingInfoEditActivity from the fragment's activity with the extra
 * DatingInfoEditFragment.scrollType set to the string 1, not an integer.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;
import android.view.View;

final class OpenEditSection1Listener implements View.OnClickListener
{
	private DatingMineFragment fragment;

	OpenEditSection1Listener(DatingMineFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v)
	{
		Intent intent = new Intent(fragment.activity, DatingInfoEditActivity.class);
		intent.putExtra("DatingInfoEditFragment.scrollType", "1");
		fragment.startActivity(intent);
	}
}
