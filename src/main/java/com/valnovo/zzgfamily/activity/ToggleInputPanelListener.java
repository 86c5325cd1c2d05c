/*
 * Toggles the comment input panel on SignDetailActivity. Hiding it clears the web view's
 * background, while showing it focuses the comment field and greys the web view behind it.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

import com.valnovo.zzgfamily.R;

final class ToggleInputPanelListener implements View.OnClickListener {
	private SignDetailActivity activity;

	ToggleInputPanelListener(SignDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (this.activity.inputPanel.getVisibility() == View.VISIBLE) {
			this.activity.inputPanel.setVisibility(View.GONE);
			this.activity.findViewById(R.id.web_browser).setBackgroundColor(
					this.activity.getResources().getColor(android.R.color.transparent));
		} else {
			// An open popup is reset first, so it does not stay up under the panel being shown.
			if (this.activity.popupShown) {
				SignDetailActivity.resetPopup(this.activity);
			}
			this.activity.inputPanel.setVisibility(View.VISIBLE);
			this.activity.commentInput.requestFocus();
			this.activity.commentInput.setFocusable(true);
			this.activity.findViewById(R.id.web_browser).setBackgroundColor(
					this.activity.getResources().getColor(R.color.gray_opacity_rate20));
		}
	}
}
