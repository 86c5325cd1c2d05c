/*
 * Receives keyboard visibility changes from KeyboardVisibilityListener and, only when the keyboard
 * has just been hidden, asks the activity's workflow fragment to reload its adapter.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.activity.fragment.FragmentWorkflowFragment;

public final class WorkflowKeyboardHandler
{
	private FragmentWorkflowActivity activity;

	public final void onKeyboardVisibilityChanged(boolean keyboardVisible)
	{
		if (!keyboardVisible)
		{
			activity.fragment.reloadAdapter();
		}
	}

	WorkflowKeyboardHandler(FragmentWorkflowActivity activity)
	{
		this.activity = activity;
	}
}
