/*
 * Opens PaperResearchActivity straight from ServiceFragment on a tap, without the login check that
 * the other service entries run first.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.PaperResearchActivity;

final class PaperResearchClickListener implements View.OnClickListener {

	private ServiceFragment fragment;

	PaperResearchClickListener(ServiceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.startActivity(new Intent(fragment.getActivity(),
				PaperResearchActivity.class));
	}
}
