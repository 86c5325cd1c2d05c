/*
 * Stores the affix group number reported by the photo adapter on the fragment, copies it to the
 * member only when the member has none, then saves the member.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.view.uploadimgview.base.BaseDatingFileAdapter;

final class AffixNoChangeListener implements BaseDatingFileAdapter.OnAffixNoChanged
{
	private DatingMineFragment fragment;

	AffixNoChangeListener(DatingMineFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onAffixNoChanged(String affixNo)
	{
		fragment.imgGroupNo = affixNo;
		// A member that already holds a non-empty group number keeps it, and only null or empty
		// values are replaced.
		if (fragment.member.getImgGroupNo() == null || fragment.member.getImgGroupNo().equals(""))
		{
			fragment.member.setImgGroupNo(fragment.imgGroupNo);
		}
		fragment.saveMember();
	}
}
