/*
 * Shows the user test fragment in the main activity's content area when its tab is clicked. It
 * reuses the fragment tagged with UserTestFragment's class name or creates one, and hides the
 * activity's current fragment. It then stores the shown fragment on the activity and selects tab
 * 4.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.fragment.UserTestFragment;

final class UserTestTabListener implements View.OnClickListener {

	private CcmMainActivity activity;

	private FragmentManager fragmentManager;

	UserTestTabListener(CcmMainActivity activity,
			FragmentManager fragmentManager) {
		this.activity = activity;
		this.fragmentManager = fragmentManager;
	}

	@Override
	public void onClick(View v) {
		// The fragment's class name serves as its tag, both for this lookup and for the add below,
		// so later clicks find the fragment and only show it.
		CcmFragment fragment = (CcmFragment) fragmentManager
				.findFragmentByTag(UserTestFragment.class.getName());
		if (fragment == null) {
			fragment = new UserTestFragment();
		}
		if (fragment.isAdded())
			fragmentManager.beginTransaction().hide(activity.fragment)
					.show(fragment).commit();
		else
			fragmentManager.beginTransaction().hide(activity.fragment)
					.add(R.id.ccm_main_content, fragment,

					UserTestFragment.class.getName()).commit();
		activity.fragment = fragment;
		activity.selectTab(4);
	}

}
