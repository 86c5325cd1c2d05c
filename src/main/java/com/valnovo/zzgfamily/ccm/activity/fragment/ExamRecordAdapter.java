/*
 * Binds exam records to list rows for UserTestFragment: each row shows title, date, test type and
 * score, plus a test button whose label and enabled state depend on submission status and attempt
 * counts. Tapping the button hands that record to TestEntryClickListener.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.ExamRecord;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ExamRecordAdapter extends ArrayAdapter<ExamRecord> {

    private UserTestFragment fragment;

    public ExamRecordAdapter(UserTestFragment fragment, Context context, List<ExamRecord> entities) {
        super(context, 0, entities);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
//            就一个布局。
            convertView =
                    LayoutInflater.from(getContext())
                            .inflate(R.layout.listview_item_exam_record_item, parent, false);
        }

        ViewHolder holder = ViewHolder.from(convertView);

        ExamRecord jsonDataEntity = getItem(position);
        // Dates use a Chinese year-month-day pattern, and an empty string when the record has no
        // date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        String name = jsonDataEntity.getCoursewareName();
        Date date = jsonDataEntity.getStuTime();
        String type = jsonDataEntity.getTestType();
        String score = jsonDataEntity.getStuScore();
        TextView itemTitle = (TextView) holder.findView(R.id.exam_record_item_title);
        TextView itemDate = (TextView) holder.findView(R.id.exam_record_item_date);

        TextView itemType = (TextView) holder.findView(R.id.exam_record_item_type);
        TextView testView = (TextView) holder.findView(R.id.exam_record_item_test);
        TextView itemScore = (TextView) holder.findView(R.id.exam_record_item_score);

        //　未提交时显示　“继续考试”
        if ("N".equals(jsonDataEntity.getIsSubmit())) {
            testView.setText("继续考试");
        } else {
            testView.setText("开始考试");
        }
        //     测试类型：1 为试卷考试，否则为心得考试
        String typeChinese = "1".equals(type) ? "试卷考试" : "心得考试";
//        允许重复考试次数
        Integer allowRetryCount = jsonDataEntity.getAllowRepeatTime();
        // tryCount is the allowed attempts: allowRepeatTime plus the first try, or 1 when no
        // repeat count is given; an unsubmitted record that has a test count gets one more so it
        // can be resumed.
        int tryCount;
//        计算剩余可考试次数
        if (allowRetryCount == null) {
            tryCount = 1;
        } else {
            tryCount = allowRetryCount + 1;
        }
        Integer currentN = jsonDataEntity.getTestTime();
        if (currentN == null) {
            currentN = 0;
        } else if ("Y".equals(jsonDataEntity.getIsSubmit())) {
        } else {
            tryCount++;
        }
        // Example: allowRepeatTime 2 and testTime 3 give tryCount 3 and a disabled button once
        // submitted, but 4 and an enabled button if not submitted; with no testTime the button
        // stays enabled while tryCount is positive.
        boolean enable = (tryCount - currentN) > 0;

        if (enable) {
            testView.setEnabled(true);
            testView.setBackgroundResource(R.drawable.corners_bg);
        } else {
            testView.setEnabled(false);
            testView.setBackgroundResource(R.drawable.corners_bg2);
        }

        itemTitle.setText(name);
        if (score == null) {
            score = "";
        }
//        把 ".5" 显示为 "0.5"
        itemScore.setText(score.equals(".5") ? "0.5" : score);
        itemDate.setText(date != null ? dateFormat.format(date) : "");
        itemType.setText(typeChinese);
        // A new listener is set on each bind, so a recycled row never keeps the previous record's
        // handler.
        testView.setOnClickListener(new TestEntryClickListener(fragment, jsonDataEntity));
        return convertView;
    }
}
