/*
 * Tells the activity where and how much text changed in its field, without the text itself, which
 * the activity reads when it needs it.
 */
package com.valnovo.zzgfamily.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards only onTextChanged, with positions and counts but not the text; the other callbacks do
 * nothing.
 */
final class ReApplyJobCollegeTextWatcher implements TextWatcher
{
	private InReApplyJobActivity activity;

	ReApplyJobCollegeTextWatcher(InReApplyJobActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count)
	{
		// Typing one letter at the end of "abc" gives start 3, before 0, count 1.
		this.activity.onTextChanged(start, before, count);
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public final void afterTextChanged(Editable s)
	{

	}
}
