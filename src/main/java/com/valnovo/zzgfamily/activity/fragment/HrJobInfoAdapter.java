/*
 * Binds each HrJobInfo in the data list to a row of the item_salary_hr layout, filling in the job
 * name, the requiring department, the publish date and the required head count.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HrJobInfo;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class HrJobInfoAdapter extends BaseQuickAdapter {
    @Override
    protected final void convert(BaseViewHolder helper,
                                 Object item) {
        // The raw BaseQuickAdapter passes items as Object, so every item in the data list must be
        // an HrJobInfo or this cast throws.
        HrJobInfo hj = (HrJobInfo) item;
        TextView tvMockName = (TextView) helper.getView(R.id.tv_mockName);
        TextView tvPubDate = (TextView) helper.getView(R.id.tv_pub_date);
        TextView tvNum = (TextView) helper.getView(R.id.tv_num);
        TextView tvDeptName = (TextView) helper.getView(R.id.tv_deptName);
        // Formats the creation date as year, month and day with Chinese unit characters, and 发布 is
        // appended after it.
        SimpleDateFormat sDate = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        tvMockName.setText(hj.getJobName());
        tvDeptName.setText(hj.getRequireDeptName());
        tvPubDate.setText(sDate.format(hj.getCreateDate()) + "发布");
        // The head count gets the 人 suffix, so 3 shows as "3人".
        tvNum.setText(hj.getRequireNum() + "人");
    }

    /**
     * The row layout is fixed here, and the list passed in becomes the adapter's data.
     */
    public HrJobInfoAdapter(List data) {
        super(R.layout.item_salary_hr, data);
    }
}
