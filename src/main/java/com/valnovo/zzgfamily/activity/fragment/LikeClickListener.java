/*
 * Handles a like tap using the like flag captured when the page was built. Only when that flag
 * matches the compared literal does it fill the heart icon, update the member's flag and ask the
 * fragment to send the like.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.ImageView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.DatingMember;

final class LikeClickListener implements View.OnClickListener{

	private DatingMemberPagerAdapter adapter;
	private String myIsLike;
	private ImageView likeImageView;
	private DatingMember member;

	LikeClickListener(DatingMemberPagerAdapter adapter, String myIsLike, ImageView likeImageView, DatingMember member) {
		this.adapter = adapter;
		this.myIsLike = myIsLike;
		this.likeImageView = likeImageView;
		this.member = member;
	}

	@Override
	public final void onClick(View v) {
		// The flag was captured when the page was built, so later changes to the member are not
		// seen here.
		if ("".equals(myIsLike)) {
			likeImageView.setImageResource(R.drawable.icons8_like_fill_30);
			member.setIsLike("");
			//喜欢
			adapter.fragment.likeMember(member.getEmpNo(), member.getIsLikeMe());
		}
	}

}
