/*
 * Closes the request-song screen by finishing the activity that hosts the fragment when its back
 * control is clicked.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class RequestSongBackClickListener implements View.OnClickListener
{
	private RequestSongFragment fragment;

	RequestSongBackClickListener(RequestSongFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v)
	{
		fragment.getActivity().finish();
	}
}
