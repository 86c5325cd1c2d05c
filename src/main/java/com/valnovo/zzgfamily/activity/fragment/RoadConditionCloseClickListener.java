/*
 * Closes the host activity on click, and is set on the condition icon once a road-condition reply
 * succeeds.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

/**
 * 关闭路况
 * 
 *
 */
final class RoadConditionCloseClickListener implements View.OnClickListener {

	private RoadConditionCallback parent;

	RoadConditionCloseClickListener(RoadConditionCallback roadConditionCallback) {
		this.parent = roadConditionCallback;
	}

	@Override
	public final void onClick(View v) {
		parent.fragment.getActivity().finish();
	}
}
