/*
 * Switches the main screen back to the first tab. It reuses the fragment tagged "0" or creates a
 * CcmMainFragment, hides the activity's current fragment, and shows or adds the target in
 * R.id.ccm_main_content. It then records the target as current and selects tab 0.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.fragment.CcmMainFragment;

final class MainTabClickListener implements View.OnClickListener {

	private CcmMainActivity activity;
	private FragmentManager fragmentManager;

	MainTabClickListener(CcmMainActivity activity, FragmentManager fragmentManager) {
		this.activity = activity;
		this.fragmentManager = fragmentManager;
	}

	@Override
	public final void onClick(View v) {
		CcmFragment fragment =  (CcmFragment) this.fragmentManager.findFragmentByTag("0");
		if (fragment == null)
			fragment = new CcmMainFragment();
		if (fragment.isAdded()) 
			this.fragmentManager.beginTransaction().hide(this.activity.fragment).show(fragment).commit();
		else
			this.fragmentManager.beginTransaction().hide(this.activity.fragment).add(R.id.ccm_main_content, fragment, "0").commit();
		// Updating activity.fragment here lets the next tab switch hide the right fragment.
		this.activity.fragment = fragment;
		this.activity.selectTab(0);
	}
}
