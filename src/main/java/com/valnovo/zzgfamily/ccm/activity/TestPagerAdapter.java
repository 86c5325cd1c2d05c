/*
 * Supplies one fragment page per question head held by the test activity, so the pager's page
 * count follows the size of the activity's qsBsHeads list.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.valnovo.zzgfamily.ccm.activity.fragment.TestPageFragment;
import com.valnovo.zzgfamily.ccm.bean.QsBsHead;

final class TestPagerAdapter extends FragmentStatePagerAdapter {
	private TestPageActivity activity;
	TestPagerAdapter(TestPageActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public final int getCount() {
		return this.activity.qsBsHeads.size(); // 管理的页面数量
	}

	@Override
	public final Fragment getItem(int position) {
		// Each page is built from the head id, its position and the activity's continueTest value,
		// and the pager asks for a new fragment only when it has no saved one for that page.
		Long qsBsHeadId = this.activity.qsBsHeads.get(position)
				.getQsBsHeadId();
		System.out.println("id: " + qsBsHeadId);
		return TestPageFragment.newInstance("CCM_QS_BS_HEAD",
				qsBsHeadId, position, this.activity.continueTest);
	}
}
