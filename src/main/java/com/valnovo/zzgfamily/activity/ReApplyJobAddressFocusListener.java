/*
 * Passes each focus gain or loss on its field, with the view, to the activity's shared
 * onFoucuseChanged and keeps no state of its own.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

/**
 * Forwards focus changes to the activity.
 */
final class ReApplyJobAddressFocusListener implements View.OnFocusChangeListener
{
	private InReApplyJobActivity activity;

	ReApplyJobAddressFocusListener(InReApplyJobActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus)
	{
		this.activity.onFoucuseChanged(v, hasFocus);
	}
}
