/*
 * Every focus change of its field goes with the view to the one onFoucuseChanged the activity
 * shares among fields; no state is kept.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

/**
 * Forwards focus changes to the activity.
 */
final class ReApplyJobIdCardFocusListener implements View.OnFocusChangeListener
{
	private InReApplyJobActivity activity;

	ReApplyJobIdCardFocusListener(InReApplyJobActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus)
	{
		activity.onFoucuseChanged(v, hasFocus);
	}
}
