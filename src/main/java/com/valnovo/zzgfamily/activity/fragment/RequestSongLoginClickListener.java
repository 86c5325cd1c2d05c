/*
 * Starts a login check when the request-song login control is clicked. The fragment field is
 * package-visible so the resulting callback can start activities from it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.AppHelper;

final class RequestSongLoginClickListener implements View.OnClickListener
{
	final RequestSongFragment fragment;

	RequestSongLoginClickListener(RequestSongFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v)
	{
		AppHelper.checkLogin(fragment.getActivity(), new RequestSongLoginCallback(this));
	}
}
