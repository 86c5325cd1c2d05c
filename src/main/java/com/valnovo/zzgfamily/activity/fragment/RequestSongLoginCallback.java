/*
 * Routes the user after a login check on the request-song screen. A result code of 1 opens the
 * song selection screen, and any other code opens the login screen. Each is started from the
 * fragment for a result with request code 1. If building or starting the intent from the
 * fragment's activity throws, the same step is tried again with the main activity's instance as
 * the context.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.SelectionSongActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.util.LoginResultListener;

final class RequestSongLoginCallback implements LoginResultListener
{
	private RequestSongLoginClickListener owner;

	RequestSongLoginCallback(RequestSongLoginClickListener owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onResult(int resultCode)
	{
		// The catch blocks test resultCode again, so each retry opens the same screen its branch
		// chose.
		if (resultCode == 1)
			try
			{
				Intent intent = new Intent(owner.fragment.getActivity(), SelectionSongActivity.class);
				owner.fragment.startActivityForResult(intent, 1);
			}
			catch (Exception e)
			{
				// retry with the main activity as context
				if (resultCode == 1)
				{
					Intent intent = new Intent(MainActivity.getInstance(), SelectionSongActivity.class);
					owner.fragment.startActivityForResult(intent, 1);
				}
				else
				{
					Intent intent = new Intent(MainActivity.getInstance(), UserLoginActivity.class);
					owner.fragment.startActivityForResult(intent, 1);
				}
			}
		else
			try
			{
				Intent intent = new Intent(owner.fragment.getActivity(), UserLoginActivity.class);
				owner.fragment.startActivityForResult(intent, 1);
			}
			catch (Exception e)
			{
				// retry with the main activity as context
				if (resultCode == 1)
				{
					Intent intent = new Intent(MainActivity.getInstance(), SelectionSongActivity.class);
					owner.fragment.startActivityForResult(intent, 1);
				}
				else
				{
					Intent intent = new Intent(MainActivity.getInstance(), UserLoginActivity.class);
					owner.fragment.startActivityForResult(intent, 1);
				}
			}
	}
}
