package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.ccm.bean.UserStuLog;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.util.List;

/**
 * Renders one study-log row: name, time, score, progress bar, study length, status, and cover
 * image.
 */
public final class StuLogAdapter extends ArrayAdapter<UserStuLog> {
    private StuLogFragment fragment;

    public StuLogAdapter(StuLogFragment stulogfragment, List list) {
        super(stulogfragment.activity, 0, list);
        fragment = stulogfragment;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup) {
        View view1 = view;
        if (view == null)
            view1 = fragment.activity.getLayoutInflater().inflate(2130969084, viewgroup, false);
        ViewHolder holder = ViewHolder.from(view1);
        UserStuLog userstulog = getItem(i);
        String s = "\u672A\u77E5";
        String s1 = "\u672A\u83B7\u5F97";
        ((TextView)holder.findView(2131691796)).setText(userstulog.getCoursewareName());
        ((TextView)holder.findView(2131691798)).setText(DateFormat.format("yyyy-MM-dd HH:mm:ss", userstulog.getStuTime()));
        ((TextView)holder.findView(2131691901)).setText((new StringBuilder()).append(userstulog.getStuScore()).toString());
        TextView barView = (TextView)holder.findView(2131691903);
        TextView rateView = (TextView)holder.findView(2131691904);
        // The rate is a percentage; the bar is 120 units at 100%, e.g. a rate of 45 gives
        // (45*120)/100 = 54 before unit conversion. Integer division truncates, and rates above
        // 100 overflow the bar.
        int j = userstulog.getStuRate();
        int width = CommonUtil.dpToPx(fragment.activity, (j * 120) / 100);
        rateView.setText((new StringBuilder()).append(j).append("%").toString());
        barView.getLayoutParams().width = width;
        TextView lengthView = (TextView)holder.findView(2131691906);
        // A null or non-positive total length hides the whole length row, not just the text.
        if (userstulog.getTotalStudyLength() != null && userstulog.getTotalStudyLength().longValue() > 0L) {
            view1.findViewById(2131691905).setVisibility(0);
            lengthView.setText(CommonUtil.formatStudyTime(userstulog.getTotalStudyLength()));
        } else {
            view1.findViewById(2131691905).setVisibility(8);
        }
        TextView obtainedView = (TextView)holder.findView(2131691908);
        TextView statusView = (TextView)holder.findView(2131691909);
        // Status codes "0" to "5" map to labels; any other code keeps the default label set above.
        if ("0".equals(userstulog.getStatus()))
            s = "\u5B66\u4E60\u4E2D";
        else
        if ("1".equals(userstulog.getStatus()))
            s = "\u5B66\u4E60\u5B8C\u6BD5";
        else
        if ("2".equals(userstulog.getStatus()))
            s = "\u8003\u8BD5\u4E0D\u901A\u8FC7";
        else
        if ("3".equals(userstulog.getStatus()))
            s = "\u8003\u8BD5\u901A\u8FC7";
        else
        if ("4".equals(userstulog.getStatus()))
            s = "\u8003\u8BD5\u5B8C\u6BD5";
        else
        if ("5".equals(userstulog.getStatus()))
            s = "\u5DF2\u629B\u8F6C";
        // Only statuses "3" and "5" count as obtained; all others show the not-obtained text.
        obtainedView.setText("5".equals(userstulog.getStatus()) || "3".equals(userstulog.getStatus()) ? "\u5DF2\u83B7\u5F97" : s1);
        statusView.setText(s);
        ImageView coverView = (ImageView)holder.findView(2131691753);
        // A blank cover URL skips loading and clears what a recycled row showed before.
        if (userstulog.getCoverImgUrl() != null && userstulog.getCoverImgUrl().trim().length() > 0)
            com.bumptech.glide.Glide.with(fragment.activity).load((new StringBuilder()).append(fragment.getString(2131231366)).append(userstulog.getCoverImgUrl()).toString()).error(2130838423).into(coverView);
        else
            com.bumptech.glide.Glide.clear(coverView);
        return view1;
    }
}
