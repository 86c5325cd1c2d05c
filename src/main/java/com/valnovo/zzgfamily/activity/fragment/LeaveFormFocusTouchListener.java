/*
 * Sets ApplyLeaveDetailFragmentNew's mLeaveApplyLayout on every touch event it receives, whether
 * down, move or up.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * On touch, moves focus to the leave form layout, taking it away from any input field.
 */
final class LeaveFormFocusTouchListener implements View.OnTouchListener{

    private ApplyLeaveDetailFragmentNew fragment;

    LeaveFormFocusTouchListener(ApplyLeaveDetailFragmentNew fragment){
        this.fragment = fragment;
    }

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Both focus flags are needed, because requestFocus has no effect in touch mode unless the
		// view is focusable in touch mode.
		fragment.mLeaveApplyLayout.setFocusable(true);
		fragment.mLeaveApplyLayout.setFocusableInTouchMode(true);
		fragment.mLeaveApplyLayout.requestFocus();
		// Returning false leaves the touch unconsumed, so the touched view still handles it
		// normally.
		return false;
	}
}
