/*
 * Renders one list row per survey. Each row shows a cover image, a title prefixed by a real-name
 * or anonymous tag, the target text, a participant count, the date range and a status badge. Row
 * views are recycled through convertView, so the image branches set the icon's size every time,
 * down to zero when there is no image. While binding, getView also writes a status code back into
 * the item list, which getItems() exposes. That code comes from comparing the current time with
 * the survey's start and end dates.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.SystemUtils;
import com.valnovo.zzgfamily.view.roundimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class PaperHeadAdapter extends ArrayAdapter<PaperHead> {
    /**
     * The same list handed to the superclass; getView writes each item's status code into it.
     */
    private List<PaperHead> items;

    public PaperHeadAdapter(Context context, List<PaperHead> demos) {
        super(context, 0, demos);
        this.items = demos;
    }
    public List<PaperHead> getItems(){
        return items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.questionnaire_listview_item, parent, false);
        }
        RoundedImageView icon = (RoundedImageView) convertView.findViewById(R.id.sjdc_ico);
        icon.setOval(false);
        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        TextView title = (TextView) convertView.findViewById(R.id.sjdc_title);
        TextView target = (TextView) convertView.findViewById(R.id.sjdc_intro1);
        TextView start = (TextView) convertView.findViewById(R.id.sjdc_time_start);
        TextView end = (TextView) convertView.findViewById(R.id.sjdc_time_end);
        TextView attendance = (TextView) convertView.findViewById(R.id.sjdc_canyu);
        PaperHead paper = getItem(position);
        // A null image URL is treated like an empty one, which collapses the icon.
        String imageUrl = paper.getImageUrl() == null ? "" : paper.getImageUrl().trim();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        if (imageUrl.length() > 0) {
            // 30 dp converted to pixels; it sizes the icon box below.
            int maxDia = CommonUtil.dpToPx(getContext(), 30.0F);
            int index = imageUrl.lastIndexOf("/");
            if (index >= 0) {
                String path = imageUrl.substring(0, index + 1);
                String fileName = imageUrl.substring(index + 1);
                // The path and file name are joined back in their original order, so the result is
                // the baseLoad value followed by the trimmed imageUrl.
                String url = Urls.baseLoad.getValue().concat(path).concat(fileName);
                // The remote image loads on Wi-Fi or when CommonUtil.isSaveDataMode is false; otherwise only the
                // fallback picture is shown.
                if(SystemUtils.isWifiConnected(getContext()) || !CommonUtil.isSaveDataMode(getContext()))
                    Glide.with(getContext()).load(Uri.parse(url)).error(R.drawable.load_fail).into(icon);
                else
                    Glide.with(getContext()).load(Integer.valueOf(R.drawable.load_fail)).into(icon);
                ViewGroup.LayoutParams lp = icon.getLayoutParams();
                // Width is maxDia shifted left by two, that is four times it, and height is three
                // times it, giving a 4:3 box. With maxDia at 60 px this gives 240 by 180.
                lp.width = maxDia << 2;
                lp.height = maxDia * 3;
                icon.setLayoutParams(lp);
            }
        }else {
            // Clearing the drawable and zeroing the size keeps a recycled row from showing the
            // previous survey's image.
            icon.setImageDrawable(null);
            ViewGroup.LayoutParams lp = icon.getLayoutParams();
            lp.width = 0;
            lp.height = 0;
            icon.setLayoutParams(lp);
        }
        // The tag is "[实名调查]" only when isRealName is exactly "Y"; any other value, null included,
        // gives "[匿名调查]".
        String isRealName = "Y".equals(paper.getIsRealName()) ? "[实名调查]" : "[匿名调查]";
        SpannableString spannableString = new SpannableString(isRealName + paper.getPaperTitle() );
        // The 25 px absolute size and the color span cover only the tag, from 0 to its length, and
        // leave the title in the view's own style.
        spannableString.setSpan(new AbsoluteSizeSpan(25), 0, isRealName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        int color = Color.parseColor("#842F4F");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan,0,isRealName.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        title.setText(spannableString);
        target.setText(paper.getTarget());
        // A null attendance count shows as 0.
        attendance.setText("已有"+( paper.getAttendance() == null ? (Object) 0 : (Object) paper.getAttendance() )+"人参与");
        if (paper.getStartDate() != null)
            start.setText(sdf.format(paper.getStartDate()));
        if (paper.getEndDate() != null)
            end.setText(sdf.format(paper.getEndDate()));
        ImageView status = (ImageView) convertView.findViewById(R.id.sjdc_tag);
        long time = new Date().getTime();
        Date stDate = paper.getStartDate();
        Date edDate = paper.getEndDate();
        // Both dates are needed before the badge and status code are set.
        if(paper.getStartDate() != null && paper.getEndDate() != null) {
            // the survey runs from the start of its first day to the end of its last day
            stDate.setHours(0);
            stDate.setMinutes(0);
            stDate.setSeconds(0);
            edDate.setHours(23);
            edDate.setSeconds(59);
            edDate.setMinutes(59);
            // The setters above changed the item's own Date objects. These reads therefore return
            // midnight of the start day and 23:59:59 of the end day.
            long st = paper.getStartDate().getTime();
            long endTime = paper.getEndDate().getTime();
            // Status codes are "0" before the start, "1" strictly between start and end, and "2"
            // otherwise. For example, a survey ending today is still "1" at noon, because its end
            // is 23:59:59.
            if (time<st){
                status.setImageResource(R.drawable.status_cstart);
                items.get(position).setStatus("0");
            }else if (time>st && time<endTime){
                status.setImageResource(R.drawable.status_ongoing);
                items.get(position).setStatus("1");
            }else{
                status.setImageResource(R.drawable.status_closed);
                items.get(position).setStatus("2");
            }
        }
        return convertView;
    }

}
