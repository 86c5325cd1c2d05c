/*
 * Handles a like tap by reading the member's like flag from the fragment's list at click time.
 * When the flag matches the compared literal, it fills the heart icon, updates the flag and asks
 * the fragment to send the like.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.ImageView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.DatingMember;

final class LikeIndexClickListener implements View.OnClickListener{

	private DatingMemberPagerAdapter adapter;
	private int position;
	private ImageView likeImageView;
	private DatingMember member;

	LikeIndexClickListener(DatingMemberPagerAdapter adapter, int position, ImageView likeImageView, DatingMember member) {
		this.adapter = adapter;
		this.position = position;
		this.likeImageView = likeImageView;
		this.member = member;
	}

	@Override
	public final void onClick(View v) {
		// If fragment.members has been replaced since the page was built, position indexes the new
		// list while member is still the old object.
		String myIsLike = adapter.fragment.members.get(position).getIsLike();
		if ("".equals(myIsLike)) {
			likeImageView.setImageResource(R.drawable.icons8_like_fill_30);
			member.setIsLike("");
			//喜欢
			adapter.fragment.likeMember(member.getEmpNo(), member.getIsLikeMe());
		}
	}

}
