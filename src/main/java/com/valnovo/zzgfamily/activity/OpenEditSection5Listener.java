/*
 * Opens DatingInfoEditActivity from the fragment's activity with the string extra
 * DatingInfoEditFragment.scrollType set to 5, so the edit screen gets a string, not a number.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;
import android.view.View;

final class OpenEditSection5Listener implements View.OnClickListener
{
	private DatingMineFragment fragment;

	OpenEditSection5Listener(DatingMineFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v)
	{
		Intent intent = new Intent(fragment.activity, DatingInfoEditActivity.class);
		intent.putExtra("DatingInfoEditFragment.scrollType", "5");
		fragment.startActivity(intent);
	}
}
