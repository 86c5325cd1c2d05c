/*
 * Shows the category fragment in the main activity's content area when its tab is clicked. It
 * reuses the fragment tagged "1" or creates one, hides the activity's current fragment, stores the
 * new fragment on the activity and selects tab 1.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.fragment.CategoryFragment;

final class CategoryTabListener implements View.OnClickListener {

	private CcmMainActivity activity;

	private FragmentManager fragmentManager;

	CategoryTabListener(CcmMainActivity activity, FragmentManager fragmentManager) {
		this.activity = activity;
		this.fragmentManager = fragmentManager;
	}

	@Override
	public void onClick(View v) {
		CcmFragment fragment = (CcmFragment) fragmentManager
				.findFragmentByTag("1");
		if (fragment == null) {
			fragment = new CategoryFragment();
		}
		// A fragment not yet added is added under tag "1", so the next click finds it and only
		// shows it.
		if (fragment.isAdded())
			fragmentManager.beginTransaction().hide(activity.fragment)
					.show(fragment).commit();
		else
			fragmentManager.beginTransaction().hide(activity.fragment)
					.add(R.id.ccm_main_content, fragment, "1")
					.commit();
		activity.fragment = fragment;
		activity.selectTab(1);
	}

}
