/*
 * Binds each row of the dating search results in a BaseQuickAdapter. Each row gets an avatar,
 * name, like count, a line of sex, age and star sign, and a details line joining hometown, height,
 * income range, degree and a house-or-car label. Age is computed from the fragment's currentYear,
 * currentMonth and currentDay fields. The avatar URL is the base download URL followed by the
 * cover image URL or the user image path.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.Urls;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class DatingSearchListAdapter extends BaseQuickAdapter {

    private DatingSearchListFragment fragment;

    public DatingSearchListAdapter(DatingSearchListFragment fragment, List list) {
        super(R.layout.dating_member_list_item, list);
        this.fragment = fragment;
        // Fills the base class's context field from the fragment's activity.
        mContext = fragment.getActivity();
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object o) {
        DatingMember item = (DatingMember) o;
        helper.getView(R.id.rootLayout);
        ImageView iconView = helper.getView(R.id.icon);
        TextView nameView = helper.getView(R.id.name);
        TextView likeNumView = helper.getView(R.id.likeNum);
        TextView baseInfoView = helper.getView(R.id.sexAgeStar);
        TextView moreInfoView = helper.getView(R.id.other);
        if (item != null) {
            String iconImgPath = Urls.base.getBaseDownloadUrl();
            String empName = item.getEmpName() == null ? "" : item.getEmpName();
            int likeNum = item.getLikeNum() == null ? 0 : item.getLikeNum();
            String sex = item.getSex() == null ? "" : item.getSex();
            String baseInfo = "";
            if ("0".equals(sex)) {
                baseInfo += "女" + "  ";
            } else if ("1".equals(sex)) {
                baseInfo += "男" + "  ";
            }
            Date birthday = item.getDatBir();
            Calendar cal = Calendar.getInstance();
            // Age uses the same rule as the top-five rows. For example, years 30 apart with a
            // birth day later than currentDay in the same month give 29. Only a positive result is
            // shown.
            int age = 0;
            if(birthday != null){
                cal.setTime(birthday);
                age = fragment.currentYear - cal.get(Calendar.YEAR);
                if (cal.get(Calendar.MONTH) > fragment.currentMonth) {
                    age--;
                } else if (fragment.currentMonth == cal.get(Calendar.MONTH) && cal.get(Calendar.DATE) > fragment.currentDay) {
                    age--;
                }
            }
            if(age > 0) baseInfo += age + "歲  ";
            String constellation = item.getConstellationName() == null ? "" : item.getConstellationName();
            // The star sign is appended last on the line, with no trailing spaces.
            if(!"".equals(constellation)) baseInfo += constellation;
            String others = "";
            String homeProvince = item.getHomeProvince() == null ? "" : item.getHomeProvince();
            // Province and city are joined with no separator and only the city is followed by a
            // comma, so province "A" and city "B" give "AB,". A province with no city gets no
            // comma after it.
            if(!"".equals(homeProvince)) others += homeProvince;
            String homeCity = item.getHomeCity() == null ? "" : item.getHomeCity();
            if(!"".equals(homeCity)) others += homeCity + ",";
            float height = item.getHeight() == null ? 0f : item.getHeight();
            if (height > 0) {
                // Every present detail ends in a comma, so the text reads like "AB,170cm,". The
                // house-or-car label closes the line without one, and when that label is empty the
                // line ends with a comma.
                others += (int) height + "cm,";
            }
            String incomeRange = item.getIncomeRange() == null ? "" : item.getIncomeRange();
            if(!"".equals(incomeRange)) others += incomeRange + ",";
            String degressName = item.getDegressName() == null ? "" : item.getDegressName();
            if(!"".equals(degressName)) others += degressName + ",";
            int carInfo = item.getCarInfo() == null ? 0 : item.getCarInfo();
            int houseInfo = item.getHouseInfo() == null ? 0 : item.getHouseInfo();
            String hs = "";
            // houseInfo 4 or 5 selects the house label and carInfo 2 the car label. Both together
            // give the combined label, either one alone gives its own label, and neither gives no
            // label. Null values count as 0.
            if ((houseInfo == 4 || houseInfo == 5) && (carInfo== 2)) {
                hs = "有房有車";
            } else if (houseInfo == 4 || houseInfo == 5) {
                hs = "有房一族";
            } else if (carInfo == 2) {
                hs = "有車一族";
            }
            if(!"".equals(hs)) others += hs;
            // The cover image takes priority over the user image path; with neither, only the base
            // URL is loaded.
            if(item.getCoverImgInfo() != null) {
                iconImgPath += item.getCoverImgInfo().getImgUrl();
            } else if(item.getUserImgPath() != null && !"".equals(item.getUserImgPath())) {
                iconImgPath += item.getUserImgPath();
            }
            if("0".equals(item.getSex())) {
                // Glide is bound to the fragment's context, and the error drawable depends on sex.
                // No load is issued when sex is neither "0" nor "1".
                com.bumptech.glide.Glide.with(fragment.getContext())
                        .load(Uri.parse(iconImgPath))
                        .placeholder(R.drawable.blank)
                        .error(R.drawable.dating_gril_icon).into(iconView);
            } else if("1".equals(item.getSex())) {
                com.bumptech.glide.Glide.with(fragment.getContext())
                        .load(Uri.parse(iconImgPath))
                        .placeholder(R.drawable.blank)
                        .error(R.drawable.dating_boy_icon).into(iconView);
            }
            nameView.setText(empName);
            likeNumView.setText(String.valueOf(likeNum));
            baseInfoView.setText(baseInfo);
            moreInfoView.setText(others);
        }
    }
}
