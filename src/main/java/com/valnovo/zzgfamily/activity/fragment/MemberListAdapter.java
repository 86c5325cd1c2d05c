/*
 * Binds each DatingMember into a row of the hand-in-hand member list. For each member it fills in
 * the name and like count, a line of gender, age and constellation, and a summary line built from
 * province, city, height, income, degree and a house/car tag. The avatar is then loaded with
 * Glide. Age is measured against the fragment's currentYear, currentMonth and currentDay, so these
 * must be set before any row is bound.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.Urls;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class MemberListAdapter extends BaseQuickAdapter<DatingMember> {
	/**
	 * Provides the Glide context and the current date fields used for the age.
	 */
	private DatingHandInHandFragment fragment;

	@Override
	protected final void convert(BaseViewHolder item, DatingMember member) {
		View clickView = item.getView(R.id.dating_hand_in_hand_list_item);
		ImageView avatarImageView = (ImageView) item.getView(R.id.img_user);
		TextView nameTextView = (TextView) item.getView(R.id.tv_user_name);
		TextView thumbNumTextView = (TextView) item.getView(R.id.tv_thumb_num);
		TextView genderAgeConstellationTextView = (TextView) item.getView(R.id.tv_gender_age_constellation);
		TextView abstractTextView = (TextView) item.getView(R.id.tv_abstract);

		// A null member leaves the row's views as they were.
		if (member != null) {
			String imgName;
			// The avatar URL starts as the download base, and an image path is appended further
			// down.
			String avatarImagePath = Urls.base.getBaseDownloadUrl();
			String name = member.getEmpName() == null ? "" : member.getEmpName();
			int thumbNum = member.getLikeNum() != null ? member.getLikeNum().intValue() : 0;
			String gender = member.getSex() == null ? "" : member.getSex();
			String info = "";
			String genderAgeConstellation;
			// Sex "0" and "1" pick their own prefix, and any other value falls to the last branch.
			if ("0".equals(gender)) {
				genderAgeConstellation = info + "";
			} else {
				if ("1".equals(gender)) {
					genderAgeConstellation = info + "";
				} else {
					genderAgeConstellation = info + "";
				}
			}
			Date birthDate = member.getDatBir();
			int age = 0;
			Calendar cal = Calendar.getInstance();
			// The age is the difference in years, minus one if the birthday has not yet come this
			// year. For example, a birth date in the same month on day 20 against a currentDay of
			// 10 subtracts one. MONTH is zero-based, so currentMonth must use the same base.
			if (birthDate != null) {
				cal.setTime(birthDate);
				int year = cal.get(Calendar.YEAR);
				age = this.fragment.currentYear - year;
				int month = cal.get(Calendar.MONTH);
				int day = cal.get(Calendar.DAY_OF_MONTH);
				if (month > this.fragment.currentMonth) {
					age--;
				} else if ((this.fragment.currentMonth == month) && (day > this.fragment.currentDay)) {
					age--;
				}
			}
			// An age of zero or less, including when there is no birth date, is left out of the
			// line.
			if (age > 0) {
				genderAgeConstellation = genderAgeConstellation + age + "";
			}
			String constellation = member.getConstellationName() == null ? "" : member.getConstellationName();
			if (!"".equals(constellation)) {
				genderAgeConstellation = genderAgeConstellation + constellation;
			}
			String province = member.getHomeProvince() != null ? member.getHomeProvince() : "";
			// From here on, info builds the summary line.
			info = "";
			if (!"".equals(province)) {
				info = info + province;
			}
			// A comma follows city, income and degree, but not province or height.
			String city = member.getHomeCity() != null ? member.getHomeCity() : "";
			if (!"".equals(city)) {
				info = info + city + ",";
			}
			// The height is truncated to a whole number, so 172.6 shows as 172.
			float height = member.getHeight() == null ? 0.0F : member.getHeight().floatValue();
			if (height > 0.0F) {
				info = info + (int) height + "";
			}
			String income = member.getIncomeRange() != null ? member.getIncomeRange() : "";
			if (!"".equals(income)) {
				info = info + income + ",";
			}
			String degree = member.getDegressName() != null ? member.getDegressName() : "";
			if (!"".equals(degree)) {
				info = info + degree + ",";
			}
			// The car info is parsed from its string form, so a non-numeric value throws
			// NumberFormatException.
			int hasCar = member.getCarInfo() != null ? Integer.parseInt(member.getCarInfo().toString()) : 0;
			int hasHouse = member.getHouseInfo() != null ? member.getHouseInfo().intValue() : 0;
			// House 4 or 5 together with car 2 picks the first tag, house alone the second, car
			// alone the third, and anything else the fourth. For example, house 5 with car 1 takes
			// the second branch.
			if (((hasHouse == 4) || (hasHouse == 5)) && (hasCar == 2)) {
				imgName = "";
			} else if ((hasHouse == 4) || (hasHouse == 5)) {
				imgName = "";
			} else if (hasCar == 2) {
				imgName = "";
			} else {
				imgName = "";
			}
			if (!"".equals(imgName)) {
				info = info + imgName;
			}
			// The cover image wins over the user image path. When neither is set, the URL stays at
			// the bare base.
			if (member.getCoverImgInfo() != null) {
				avatarImagePath = avatarImagePath + member.getCoverImgInfo().getImgUrl();
			} else if ((member.getUserImgPath() != null) && (!"".equals(member.getUserImgPath()))) {
				avatarImagePath = avatarImagePath + member.getUserImgPath();
			}
			// An avatar is loaded only for sex "0" or "1", each with its own error image. Any
			// other value leaves the image view untouched.
			if ("0".equals(member.getSex())) {
				Glide.with(this.fragment.getContext()).load(Uri.parse(avatarImagePath)).placeholder(R.drawable.dating_icon_list_avater_loading)
						.error(R.drawable.dating_icon_list_avater_male).into(avatarImageView);
			} else if ("1".equals(member.getSex())) {
				Glide.with(this.fragment.getContext()).load(Uri.parse(avatarImagePath)).placeholder(R.drawable.dating_icon_list_avater_loading)
						.error(R.drawable.dating_icon_list_avater_female).into(avatarImageView);
			}
			nameTextView.setText(name);
			thumbNumTextView.setText(String.valueOf(thumbNum));
			genderAgeConstellationTextView.setText(genderAgeConstellation);
			abstractTextView.setText(info);
		}
	}

	public MemberListAdapter(DatingHandInHandFragment fragment, List<DatingMember> list) {
		// Every row is inflated from this layout, and mContext is set to the fragment's Activity.
		super(R.layout.dating_hand_in_hand_list_item, list);
		this.fragment = fragment;
		this.mContext = fragment.getActivity();
	}
}
