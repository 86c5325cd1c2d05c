/*
 * Builds each row of a ranked member list: a one-based rank, an avatar, name, like count, a
 * summary line of sex, age, height and star sign, and the member's declaration. Age is computed
 * against the fragment's currentYear, currentMonth and currentDay fields, so those must be set
 * before any row is drawn. The avatar URL is the base load path followed by the cover image URL
 * or, failing that, the user image path, and Glide loads it with an error image that depends on
 * sex.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.Urls;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

final class DatingMemberArrayAdapter extends ArrayAdapter<DatingMember> {

    private DatingTop5Fragment fragment;

    public DatingMemberArrayAdapter(DatingTop5Fragment fragment, Context context, List<DatingMember> objects) {
        super(context, 0, objects);
        this.fragment = fragment;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; a new one is inflated only when none is given, with
        // attachToRoot false so the list view adds it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dating_top5_msg, parent, false);
        }
        DatingMember item = getItem(position);
        TextView noView = (TextView) convertView.findViewById(R.id.no);
        ImageView iconView = (ImageView) convertView.findViewById(R.id.icon);
        TextView nameView = (TextView) convertView.findViewById(R.id.name);
        TextView likeView = (TextView) convertView.findViewById(R.id.likeCount);
        TextView baseInfoView = (TextView) convertView.findViewById(R.id.sexAgeStar);
        TextView declarationView = (TextView) convertView.findViewById(R.id.declaration);
        if (item != null) {
            // The rank is one-based, so position 0 shows "1".
            noView.setText("" + (position + 1));
            String iconImgPath = Urls.baseLoad.getValue();
            String empName = item.getEmpName() == null ? "" : item.getEmpName();
            String sex = item.getSex() == null ? "" : item.getSex();
            // A null like count shows as 0.
            int likeNum = item.getLikeNum() == null ? 0 : item.getLikeNum();
            String baseInfo = "";
            // Sex "0" adds the female label and "1" the male label; any other value adds nothing
            // to the summary.
            if ("0".equals(sex)) {
                baseInfo += "女" + "  ";
            } else if ("1".equals(sex)) {
                baseInfo += "男" + "  ";
            }
            Date birthday = item.getDatBir();
            Calendar cal = Calendar.getInstance();
            // Age is the difference in years, minus one when the birthday's month, or its day
            // within the same month, is later than today's. For example, years 30 apart with a
            // birth month after currentMonth give 29. currentMonth is compared with
            // Calendar.MONTH, which is zero-based, so the fragment's value must use that same
            // scale.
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
            // An age of 0 or less, including the case of no birthday, is left out.
            if(age > 0) baseInfo += age + "歲  ";
            float height = item.getHeight() == null ? 0f : item.getHeight();
            if (height > 0) {
                // The cast truncates, so a height of 170.9 shows as "170cm".
                baseInfo += (int)height + "cm  ";
            }
            String constellation = item.getConstellationName() == null ? "" : item.getConstellationName();
            if(constellation != null && !"".equals(constellation)) baseInfo += constellation;
            String decl = item.getLoveDeclaration() == null ? "" : item.getLoveDeclaration();
            // The cover image wins over the user image path; with neither, the bare base path is
            // what gets loaded.
            if(item.getCoverImgInfo() != null) {
                iconImgPath += item.getCoverImgInfo().getImgUrl();
            } else if(item.getUserImgPath() != null && !"".equals(item.getUserImgPath())) {
                iconImgPath += item.getUserImgPath();
            }
            // An image load is issued only for sex "0" or "1"; the error drawable shown on failure
            // matches that sex.
            if("0".equals(item.getSex())) {
                com.bumptech.glide.Glide.with(getContext())
                        .load(Uri.parse(iconImgPath))
                        .placeholder(R.drawable.blank)
                        .error(R.drawable.dating_gril_icon).into(iconView);
            } else if("1".equals(item.getSex())) {
                com.bumptech.glide.Glide.with(getContext())
                        .load(Uri.parse(iconImgPath))
                        .placeholder(R.drawable.blank)
                        .error(R.drawable.dating_boy_icon).into(iconView);
            }
            likeView.setText(String.valueOf(likeNum));
            nameView.setText(empName);
            baseInfoView.setText(baseInfo);
            declarationView.setText(decl);
        }
        return convertView;
    }
}
