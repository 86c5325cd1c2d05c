/*
 * Builds each row of the study log list from a UserStuLog. A row shows the title, the study time,
 * the score, a rate bar with its percent, an optional total study length, a status label picked
 * from the status code, an obtained label and a Glide-loaded cover image. The fragment supplies
 * the activity used for inflating, dp conversion and image loading, as well as the image base URL
 * string.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.UserStuLog;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.util.List;

public final class StuLogAdapter extends ArrayAdapter<UserStuLog> {
    private StuLogFragment fragment;

    public StuLogAdapter(StuLogFragment stulogfragment, List list) {
        // Resource id 0 is passed because getView always inflates its own layout, so
        // ArrayAdapter's default row creation is never used.
        super(stulogfragment.activity, 0, list);
        fragment = stulogfragment;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewgroup) {
        View rowView = view;
        // A recycled row is reused as is; a new row is inflated without attaching it to the
        // parent.
        if (view == null)
            rowView = fragment.activity.getLayoutInflater().inflate(R.layout.stu_log_item, viewgroup, false);
        ViewHolder holder = ViewHolder.from(rowView);
        UserStuLog userstulog = getItem(position);
        // These defaults stay when no known status code matches: s is the status label and s1 the
        // obtained label.
        String s = "\u672A\u77E5";
        String s1 = "\u672A\u83B7\u5F97";
        ((TextView)holder.findView(R.id.courseware_list_item_title)).setText(userstulog.getCoursewareName());
        ((TextView)holder.findView(R.id.courseware_list_item_date)).setText(DateFormat.format("yyyy-MM-dd HH:mm:ss", userstulog.getStuTime()));
        ((TextView)holder.findView(R.id.courseware_list_item_score)).setText((new StringBuilder()).append(userstulog.getStuScore()).toString());
        TextView barView = (TextView)holder.findView(R.id.courseware_list_item_rate_width);
        TextView rateView = (TextView)holder.findView(R.id.courseware_list_item_rate);
        int j = userstulog.getStuRate();
        // The bar width scales the rate so that 100 percent is 120 dp, using integer math. A rate
        // of 50 gives 60 dp and 33 gives 39 dp, each converted to pixels afterwards.
        int width = CommonUtil.dpToPx(fragment.activity, (j * 120) / 100);
        rateView.setText((new StringBuilder()).append(j).append("%").toString());
        // The width is written into the row's existing layout params every time, so a recycled
        // row's old width is overwritten.
        barView.getLayoutParams().width = width;
        TextView lengthView = (TextView)holder.findView(R.id.courseware_list_item_time_length);
        // The length row is hidden when the length is null or zero and shown otherwise. It is set
        // both ways because rows are recycled.
        if (userstulog.getTotalStudyLength() != null && userstulog.getTotalStudyLength().longValue() > 0L) {
            rowView.findViewById(R.id.stu_log_length_row).setVisibility(View.VISIBLE);
            lengthView.setText(CommonUtil.formatStudyTime(userstulog.getTotalStudyLength()));
        } else {
            rowView.findViewById(R.id.stu_log_length_row).setVisibility(View.GONE);
        }
        TextView obtainedView = (TextView)holder.findView(R.id.courseware_list_item_score_state);
        TextView statusView = (TextView)holder.findView(R.id.courseware_list_item_state);
        // Status codes "0" to "5" map to six labels; a null or unknown code keeps the default.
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
        // Only codes "5" and "3" show the obtained label; every other code shows the default.
        obtainedView.setText("5".equals(userstulog.getStatus()) || "3".equals(userstulog.getStatus()) ? "\u5DF2\u83B7\u5F97" : s1);
        statusView.setText(s);
        ImageView coverView = (ImageView)holder.findView(R.id.courseware_list_item_img);
        // A blank cover URL skips loading and clears what a recycled row showed before.
        if (userstulog.getCoverImgUrl() != null && userstulog.getCoverImgUrl().trim().length() > 0)
            com.bumptech.glide.Glide.with(fragment.activity).load((new StringBuilder()).append(fragment.getString(R.string.imgBaseUrl)).append(userstulog.getCoverImgUrl()).toString()).error(R.drawable.courseware_cover_default).into(coverView);
        else
            com.bumptech.glide.Glide.clear(coverView);
        return rowView;
    }
}
