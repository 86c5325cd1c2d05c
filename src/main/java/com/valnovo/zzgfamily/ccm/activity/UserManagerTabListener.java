/*
 * Shows the user manager fragment in the main activity's content area when its tab is clicked. It
 * reuses the fragment tagged "UserManagerFragment" or creates one, and hides the activity's
 * current fragment. It then stores the shown fragment on the activity and selects tab 3.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.fragment.UserManagerFragment;

final class UserManagerTabListener implements View.OnClickListener {

	private CcmMainActivity activity;

	private FragmentManager fragmentManager;

	UserManagerTabListener(CcmMainActivity activity,
			FragmentManager fragmentManager) {
		this.activity = activity;
		this.fragmentManager = fragmentManager;
	}

	@Override
	public void onClick(View v) {
		CcmFragment fragment = (CcmFragment) fragmentManager
				.findFragmentByTag("UserManagerFragment");
		if (fragment == null) {
			fragment = new UserManagerFragment();
		}
		// A fragment not yet added is added under the same tag, so the next click finds it and
		// only shows it.
		if (fragment.isAdded())
			fragmentManager.beginTransaction().hide(activity.fragment)
					.show(fragment).commit();
		else
			fragmentManager.beginTransaction().hide(activity.fragment)
					.add(R.id.ccm_main_content, fragment,
							"UserManagerFragment").commit();
		activity.fragment = fragment;
		activity.selectTab(3);
	}

}
