/*
 * Renders Atteemployment rows for ChuqinExceptionActivity in one of two layouts, chosen by the
 * activity's listType. For "Atteem" the right panel shows the date and the start and end times.
 * For any other value the left panel shows the leave period and its day count. Rows are recycled
 * through an ItemViewHolder stored as the view tag, so findViewById runs only when a row is first
 * inflated.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.Atteemployment;
import com.valnovo.zzgfamily.util.DateUtil;
import com.valnovo.zzgfamily.util.LoginUserStore;

import java.util.List;

public final class ExceptionListAdapter extends ArrayAdapter<Atteemployment> {
    /**
     * Holds the ViewHolder of the row currently being bound; getView overwrites it on every call.
     */
    private ItemViewHolder holder;
    private ChuqinExceptionActivity activity;

    public ExceptionListAdapter(ChuqinExceptionActivity ChuqinExceptionActivity, Context context, List<Atteemployment> objects) {
        super(context, 0, objects);
        this.activity = ChuqinExceptionActivity;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            holder = new ItemViewHolder();
            // With a null parent, the root's layout_ attributes in the inflated layout are not
            // applied; the ListView supplies its own parameters.
            convertView = this.activity.getLayoutInflater().inflate(R.layout.chuqin_exception_activity, null);
            holder.leftLayout = (LinearLayout) convertView.findViewById(R.id.att_left_view);
            holder.rightLayout = (LinearLayout) convertView.findViewById(R.id.att_right_view);
            holder.titleText = (TextView) convertView.findViewById(R.id.att_left_title);
            holder.subtitleText = (TextView) convertView.findViewById(R.id.att_left_subtitle);
            holder.statusText = (TextView) convertView.findViewById(R.id.att_right_title);
            holder.timeText = (TextView) convertView.findViewById(R.id.att_right_time);
            holder.countText = (TextView) convertView.findViewById(R.id.att_right_count);
            // The tag lets a recycled convertView hand its holder straight back in the else
            // branch.
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        Atteemployment atteemployment = getItem(position);
        //考勤
        if ("Atteem".equals(this.activity.listType)) {
            holder.leftLayout.setVisibility(View.GONE);
            holder.rightLayout.setVisibility(View.VISIBLE);
            // A missing start or end time is shown as a dash placeholder instead of being
            // formatted.
            String sb = atteemployment.getWorkStart1S() != null ? DateUtil.formatTimeOfDay(atteemployment.getWorkStart1S()) : "     ------    ";
            String sb2 = atteemployment.getWorkEnd2S() != null ? DateUtil.formatTimeOfDay(atteemployment.getWorkEnd2S()) : "     ------    ";

            holder.statusText.setText(DateUtil.formatDashDate(atteemployment.getWhatDate()));
            holder.timeText.setText("开始时间:     " + sb);
            holder.countText.setText("结束时间:     " + sb2);
        } else
        {
            // Both panels have their visibility set on every bind, because a recycled row may
            // still show the other layout.
            holder.leftLayout.setVisibility(View.VISIBLE);
            holder.rightLayout.setVisibility(View.GONE);
            holder.titleText.setText(DateUtil.formatShortDateTime(atteemployment.getLavBegtime()) + "-" + DateUtil.formatShortDateTime(atteemployment.getLavEndtime()));
            // lavDays is passed to LoginUserStore.round with 3 as the second argument, and 天
            // (days) is appended.
            holder.subtitleText.setText(LoginUserStore.round(atteemployment.getLavDays(), 3) + "天");
        }
        return convertView;
    }
}
