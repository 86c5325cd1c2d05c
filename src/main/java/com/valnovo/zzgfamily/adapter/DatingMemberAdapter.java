/*
 * Binds one ranked row of the dating member list. It shows a 1-based index, the member's name,
 * like count and love declaration, plus an info line built from sex, age, height and
 * constellation, each separated by two spaces. Age is measured against the date captured when the
 * adapter was built, not the date each row is shown. The head image prefers the cover image over
 * the user image path, with a sex-specific error image.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.net.Uri;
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

public final class DatingMemberAdapter
        extends BaseQuickAdapter {
    /**
     * These are captured once in the constructor. Calendar.MONTH is zero-based both here and for
     * the birth date, so the comparison stays consistent.
     */
    private int currentDay;
    private int currentMonth;
    private int currentYear;

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        DatingMember datingMember = (DatingMember) item;
        TextView textIndex = (TextView) helper.getView(R.id.item_dating_index);
        ImageView ivHead = (ImageView) helper.getView(R.id.item_dating_head);
        TextView textName = (TextView) helper.getView(R.id.item_dating_name);
        TextView textFavor = (TextView) helper.getView(R.id.item_dating_like);
        TextView textInfo = (TextView) helper.getView(R.id.item_dating_info);
        TextView textNotice = (TextView) helper.getView(R.id.item_dating_notice);
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // A null item leaves all the row's views unchanged.
        if (datingMember != null) {
            textIndex.setText(position + 1 + "");
            String url = Urls.imagePath.getRealValue();
            String name = (datingMember.getEmpName() == null ? "" : datingMember.getEmpName());
            String sex = (datingMember.getSex() == null ? "" : datingMember.getSex());
            int like = datingMember.getLikeNum() == null ? 0 : datingMember.getLikeNum();
            String info = "";
            if ("0".equals(sex)) {
                info = info + "女" + "  ";
            } else if ("1".equals(sex)) {
                info = info + "男" + "  ";
            }
            //年龄
            Date birthDay = datingMember.getDatBir();
            int age = 0;
            if (birthDay != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(birthDay);
                //获取该员工的出生日期的年月日
                int yearBirth = cal.get(Calendar.YEAR);
                // Starts from the year difference, then subtracts one if the birthday has not come
                // yet this year. For example, born August 20 and compared on August 10 of a year
                // 29 later gives 28.
                age = currentYear - yearBirth;
                int monthBirth = cal.get(Calendar.MONTH);
                int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
                if (monthBirth > currentMonth) {
                    //如果出生月大于当前月份，则年龄减1
                    age--;
                } else if (currentMonth == monthBirth
                        && dayOfMonth > currentDay) {
                    //如果出生月等于当前月份，但出生日大于当前日，则年龄减1
                    age--;
                }
            }
            // A zero or negative age, including a missing birth date, is left out of the line.
            if (age > 0) {
                info = info + age + "歲" + "  ";
            }
            //身高
            float height = datingMember.getHeight() == null ? 0 : datingMember.getHeight();
            // The cast truncates the height, so 170.5 shows as 170cm.
            if (height > 0) {
                info = info + (int) height + "cm" + "  ";
            }
            String star = datingMember.getConstellationName() == null ? "" : datingMember
                    .getConstellationName();
            if (star != null && !"".equals(star)) {
                info = info + star;
            }
            String declaration = (datingMember.getLoveDeclaration() == null ? ""
                    : datingMember.getLoveDeclaration());
            if (datingMember.getCoverImgInfo() != null) {
                url += datingMember.getCoverImgInfo().getImgUrl();
            } else if (datingMember.getUserImgPath() != null &&
                    !"".equals(datingMember.getUserImgPath())) {
                url += datingMember.getUserImgPath();
            }
            // The image is loaded only for sex "0" or "1". For any other value no load is started.
            if ("0".equals(datingMember.getSex())) {
                Glide.with(mContext).load(Uri.parse(url)).placeholder(R.drawable.dating_loading)
                        .error(R.drawable.dating_invite_female).into(ivHead);
            } else if ("1".equals(datingMember.getSex())) {
                Glide.with(mContext).load(Uri.parse(url)).placeholder(R.drawable.dating_loading)
                        .error(R.drawable.dating_invite_male).into(ivHead);
            }
            textFavor.setText(String.valueOf(like));
            textName.setText(name);
            textInfo.setText(info);
            textNotice.setText(declaration);
        }
    }

    public DatingMemberAdapter(Context context, List<DatingMember> list) {
        super(R.layout.activity_dating_member_list_item, list);
        mContext = context;
        Calendar cal = Calendar.getInstance();
        currentYear = cal.get(Calendar.YEAR);
        currentMonth = cal.get(Calendar.MONTH);
        currentDay = cal.get(Calendar.DAY_OF_MONTH);
    }
}
