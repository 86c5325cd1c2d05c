/*
 * Infers whether the soft keyboard is shown from how much of the view's height the visible window
 * frame covers. It tells WorkflowKeyboardHandler only when that state changes, and keeps the last
 * state in activity.layoutReady.
 */
package com.valnovo.zzgfamily.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	private FragmentWorkflowActivity activity;
	private View view;
	private WorkflowKeyboardHandler workflowHandler;

	KeyboardVisibilityListener(FragmentWorkflowActivity activity, View view, WorkflowKeyboardHandler handler)
	{
		this.activity = activity;
		this.view = view;
		this.workflowHandler = handler;
	}

	@Override
	public final void onGlobalLayout()
	{
		Rect r = new Rect();
		view.getWindowVisibleDisplayFrame(r);
		// The keyboard counts as shown below 80%: a 900 px frame over a 1600 px view gives 0.5625,
		// so true, while 1400 px gives 0.875, so false.
		boolean layoutReady = ((double) (r.bottom - r.top) / view.getHeight() < 0.8D);
		if (layoutReady != activity.layoutReady)
		{
			this.workflowHandler.onKeyboardVisibilityChanged(layoutReady);
		}
		activity.layoutReady = layoutReady;
	}
}
