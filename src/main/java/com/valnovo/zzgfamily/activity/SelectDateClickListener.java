/*
 * A Butterknife debounced click listener whose doClick passes the clicked view to
 * InReApplyJobActivity.selectDate, while the base class filters out rapid repeat clicks.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SelectDateClickListener extends DebouncingOnClickListener
{
	private InReApplyJobActivity activity;

	SelectDateClickListener(InReApplyJobActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void doClick(View view)
	{
		this.activity.selectDate(view);
	}
}
