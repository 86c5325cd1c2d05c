/*
 * Binds one row in the list of members who showed interest. Each row has an unread badge, the
 * member's number and name, a relative time for when the interest was created, and a photo with a
 * sex-based placeholder. Profile facts are joined into one comma-separated line: home place, age,
 * height, income, degree, then a house/car label. appendWithComma skips the comma for empty parts,
 * so absent fields leave no stray separators.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.DatingInterest;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.DateUtil;
import com.valnovo.zzgfamily.view.BadgeView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DatingInterestAdapter
        extends BaseQuickAdapter {
    /**
     * Adds a comma only when the builder already has text and s is not empty. For example, "广东深圳"
     * then "" then "30岁" gives "广东深圳,30岁". s must not be null.
     */
    private static void appendWithComma(StringBuilder sb, String s) {
        if (sb.length() != 0) {
            if(!s.equals(""))
                sb.append(",");
        }
        sb.append(s);
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        DatingInterest datingInterest = (DatingInterest) item;
        DatingMember member = datingInterest.getMemberDetailInfo();
        ImageView iv = (ImageView) helper.getView(R.id.item_dating_image);
        BadgeView badge = (BadgeView) helper.getView(R.id.item_interest_bv);
        // The badge shows for any value other than "Y", including null.
        if (!"Y".equals(datingInterest.getIsRead())) {
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.INVISIBLE);
        }
        // Only house codes 4 or 5 and car code 2 count. Having both gives the combined label,
        // having one gives its own label, and having neither gives an empty string.
        boolean hasHouse = member.getHouseInfo() != null &&
                (member.getHouseInfo().intValue() == 0x04 ||
                        member.getHouseInfo().intValue() == 0x05);
        String house = hasHouse ? "有房一族" : "";
        boolean hasCar = member.getCarInfo() != null && member.getCarInfo().intValue() == 0x02;
        String car = hasCar ? "有车一族" : "";
        //设置房/车
        String sRow4 = (hasCar||hasHouse) ? (hasHouse&&hasCar ? "有房有车" : (hasCar ? car : house)) : "";
        //设置归属地
        StringBuilder sRow5a = new StringBuilder();
        // Null and empty parts both become "", so the home place is the province and city joined,
        // or empty.
        String province = (member.getHomeProvince() != null && !member.getHomeProvince().equals("")) ? member.getHomeProvince() : "";
        String city = (member.getHomeCity() != null && !member.getHomeCity().equals("")) ? member.getHomeCity() : "";
        String homeplace = province + city;
        appendWithComma(sRow5a, homeplace);

        //设置年龄
        String age = "";
        if (member.getDatBir() != null) {
            StringBuilder sb = new StringBuilder();
            Date birth = member.getDatBir();
            // Deprecated Date getters are used. Year offsets cancel in the difference, and the
            // month then the day decide whether the birthday has passed this year. For example,
            // someone born on June 15 and viewed on June 10 of a year 34 later shows 33岁.
            int copYear = new Date().getYear() - birth.getYear();
            int copMonth = new Date().getMonth() - birth.getMonth();
            int copDay = new Date().getDate() - birth.getDate();
            if (copMonth > 0) {
                sb.append(String.valueOf(copYear));
            } else if (copMonth < 0) {
                sb.append(String.valueOf(copYear - 1));
            } else {
                if (copDay >= 0) {
                    sb.append(String.valueOf(copYear));
                } else {
                    sb.append(String.valueOf(copYear - 1));
                }
            }
            sb.append("岁");
            age = sb.toString();
        }
        appendWithComma(sRow5a, age);
        String height = member.getHeight() == null ? "" : member.getHeight() + "cm";
        appendWithComma(sRow5a, height);
        // Whether income is shown depends on the range name, but the text shown is the income
        // range value followed by 元.
        String income = (member.getIncomeRangeName() != null && !member.getIncomeRangeName().equals("")) ? (member.getIncomeRange()+"元") : "";
        appendWithComma(sRow5a, income);
        String xueli = (member.getDegressName() != null && !member.getDegressName().equals("")) ? member.getDegressName() : "";
        appendWithComma(sRow5a, xueli);
        //设置房/车
        sRow4 = sRow4.equals("") ? "" : sRow4;
        appendWithComma(sRow5a, sRow4);
        helper.setText(R.id.item_dating_info, sRow5a);
        String sRow0 = member.getEmpNo() + "-" + member.getEmpName();
        helper.setText(R.id.item_dating_name, sRow0);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.CHINA);
        String ts = "";
        if (datingInterest.getCreateDate() != null) {
            ts =  DateUtil.formatRelativeTime(datingInterest.getCreateDate().getTime());
        }
        helper.setText(R.id.item_interest_timestamp, ts);
        // The photo URL is the image base followed by the cover image URL if there is one,
        // otherwise the user image path if it is non-empty, otherwise the base alone.
        String path = Urls.imagePath.getRealValue();
        if (datingInterest.getMemberDetailInfo().getCoverImgInfo() != null) {
            path += datingInterest.getMemberDetailInfo().getCoverImgInfo().getImgUrl();
        } else if (datingInterest.getMemberDetailInfo().getUserImgPath() != null &&
                !"".equals(datingInterest.getMemberDetailInfo().getUserImgPath())) {
            path += datingInterest.getMemberDetailInfo().getUserImgPath();
        }
        // Sex "0" gets the female placeholder. Any other value, null included, gets the male one.
        if ("0".equals(member.getSex())) {
            Glide.with(mContext)
                .load(path)
                .asBitmap()
                .placeholder(R.drawable.dating_invite_female)
                .into(iv);
        } else {
            Glide.with(mContext)
                .load(path)
                .asBitmap()
                .placeholder(R.drawable.dating_invite_male)
                .into(iv);
        }


    }

    public DatingInterestAdapter(Context context, List list) {
        super(R.layout.item_dating_invite_list, list);
        mContext = context;
    }
}
