/*
 * Supplies one page per entry in the fragment's member list to a ViewPager. Page views are cached
 * in itemViews by position. A cached view is reused only when it has no parent; otherwise it is
 * inflated again. Each new view is filled from its member: name, age, height, constellation, like
 * count and image. Click listeners are wired for chat, like and opening the member detail. The
 * page count is read live from fragment.members, so replacing that list changes the number of
 * pages.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.LoginUserStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

final class DatingMemberPagerAdapter extends PagerAdapter {

	/**
	 * Package-visible so the click listeners can reach the fragment's context, member list and
	 * methods.
	 */
	final DatingEncounterChildFragment fragment;

	/**
	 * Cache indexed by page position; an entry can be dropped and rebuilt when its view is still
	 * attached.
	 */
	private List<View> itemViews = new ArrayList<View>();

	DatingMemberPagerAdapter(DatingEncounterChildFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final int getCount() {
		return fragment.members.size();
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		// The page key object is the view itself, because instantiateItem returns the view it
		// added.
		return view == object;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		View view = getItemView(position);
		container.addView(view);
		return view;
	}

	@Override
	public final int getItemPosition(Object object) {
		// Keeps PagerAdapter's default answer, which treats every existing page as unchanged.
		return super.getItemPosition(object);
	}

	private View getItemView(int position) {
		View itemView = null;
		if (itemViews != null && itemViews.size() > position) {
			itemView = itemViews.get(position);
		}
		// A view that still has a parent cannot be added to the container again, so its cache
		// entry is dropped and a fresh view is inflated. Removing the entry shifts later cached
		// views down by one until the new view is put back at this position.
		if (itemView != null && itemView.getParent() != null) {
			itemViews.remove(position);
			itemView = null;
		}
		if (itemView == null) {
			itemView = LayoutInflater.from(fragment.context).inflate(R.layout.pager_item_datingmember, null);
			final DatingMember member = fragment.members.get(position);
			CardView cardView = (CardView) itemView.findViewById(R.id.pager_item_datingmember_cardview);
			ImageView imageView = (ImageView) itemView.findViewById(R.id.pager_item_datingmember_image);
			TextView nameTextView = (TextView) itemView.findViewById(R.id.pager_item_datingmember_name);
			TextView sexTextView = (TextView) itemView.findViewById(R.id.pager_item_datingmember_sex);
			TextView ageTextView = (TextView) itemView.findViewById(R.id.pager_items_datingmember_age);
			TextView heightTextView = (TextView) itemView.findViewById(R.id.pager_items_datingmember_height);
			TextView constellationTextView = (TextView) itemView.findViewById(R.id.pager_items_datingmember_constellation);
			TextView likeTextView = (TextView) itemView.findViewById(R.id.pager_item_datingmember_like_text);
			CardView likeCardView = (CardView) itemView.findViewById(R.id.pager_item_datingmember_like_cardview);
			ImageView chatImage = (ImageView) itemView.findViewById(R.id.pager_item_datingmember_chat_image);
			final ImageView likeImageView = (ImageView) itemView.findViewById(R.id.pager_item_datingmember_like_image);
			chatImage.setOnClickListener(new ChatClickListener(this, member));
			if (member != null) {
				String baseDownloadUrl = Urls.base.getBaseDownloadUrl();
				//姓名
				String name = member.getEmpName() == null ? "" : member.getEmpName();
				String empNo = member.getEmpNo() == null ? "" : member.getEmpNo();
				String myIsLike = member.getIsLike() == null? "" : member.getIsLike();
				if ("".equals(myIsLike))
					likeImageView.setImageResource(R.drawable.icons8_like_fill_30);
				else
					likeImageView.setImageResource(R.drawable.icons8_like_30);
				// When the stored marital status is "1", the like card and chat icon are hidden;
				// for any other value they are shown.
				if (!"1".equals(LoginUserStore.getMaritalStatus(fragment.context))) {
					likeCardView.setVisibility(View.VISIBLE);
					chatImage.setVisibility(View.VISIBLE);
				} else {
					likeCardView.setVisibility(View.GONE);
					chatImage.setVisibility(View.GONE);
				}
				likeCardView.setOnClickListener(new LikeClickListener(this, myIsLike, likeImageView, member));


				//年龄
				Date birthday = member.getDatBir();
				Calendar calendar = Calendar.getInstance();
				int age = 0;
				if (birthday != null) {
					calendar.setTime(birthday);
					int year = calendar.get(Calendar.YEAR);
					// Age is the year difference minus one if the birthday has not yet come this
					// year. For example, a year difference of 30 with the birth month after the
					// current month gives 29. The same month but a later birth day also gives 29.
					age = fragment.currentYear - year;
					int month = calendar.get(Calendar.MONTH);
					int day = calendar.get(Calendar.DAY_OF_MONTH);
					if (month > fragment.currentMonth) {
						age--;
					} else if (fragment.currentMonth == month && day > fragment.currentDay) {
						age--;
					}
				}
				// A missing birthday leaves age at 0, which hides the age label.
				if (age>0) {
					ageTextView.setVisibility(View.VISIBLE);
					ageTextView.setText(age+"");
				} else {
					ageTextView.setVisibility(View.GONE);
				}

				//身高
				float height = member.getHeight() == null? 0f : member.getHeight();
				// The height is truncated, not rounded; 170.8 displays as 170.
				if (height>0f)
					heightTextView.setText((int)height+"");

				//星座
				String constellation= member.getConstellationName() == null? "" : member.getConstellationName();
				if (constellation!=null && !"".equals(constellation)) {
					constellationTextView.setText(constellation);
				}

				int likeNum = member.getLikeNum() == null? 0 : member.getLikeNum();
				// The cover image URL wins over the user image path; with neither, only the base
				// download URL is requested.
				if (member.getCoverImgInfo() != null) {
					baseDownloadUrl += member.getCoverImgInfo().getImgUrl();
				} else {
					String userImgPath = member.getUserImgPath();
					if (userImgPath != null && !"".equals(userImgPath))
						baseDownloadUrl += userImgPath;
				}
				// Sex "0" and "1" both load the image with the same placeholder but different
				// error drawables; any other value hides the sex label.
				if ("0".equals(member.getSex())) {
					sexTextView.setText("");
					com.bumptech.glide.Glide.with(fragment.context).load(Uri.parse(baseDownloadUrl)).placeholder(R.drawable.pic_female).error(R.drawable.bg_personinfo_female).into(imageView);
				} else if ("1".equals(member.getSex())) {
					sexTextView.setText("");
					com.bumptech.glide.Glide.with(fragment.context).load(Uri.parse(baseDownloadUrl)).placeholder(R.drawable.pic_female).error(R.drawable.bg_personinfo_male).into(imageView);
				} else {
					sexTextView.setVisibility(View.GONE);
				}
				// This listener looks up the like flag by position when clicked, so it sees
				// changes made after the page was built.
				likeCardView.setOnClickListener(new LikeIndexClickListener(this, position, likeImageView, member));
				nameTextView.setText(empNo + "-" + name);
				likeTextView.setText(String.valueOf(likeNum));
				// Position and like count are captured here so the detail listener can record
				// which page was opened.
				cardView.setOnClickListener(new MemberDetailClickListener(this, empNo, position, likeNum));
			}
			// List.add only accepts an index up to the current size, so a view for a position
			// beyond the end is returned without being cached.
			if (position <= itemViews.size()) {
				itemViews.add(position, itemView);
			}
		}
		return itemView;
	}
}
