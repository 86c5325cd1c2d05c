package com.valnovo.zzgfamily.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HrJobRecommend;
import com.valnovo.zzgfamily.bean.HrJobRecruit;

import java.util.ArrayList;

/**
 * Rows of InReMyRecommendActivity: a recommendation (who, for which job) or an own application
 * (which job), with its status.
 */
final class MyRecommendAdapter extends BaseQuickAdapter<Object> {

    MyRecommendAdapter() {
        super(R.layout.item_in_re_my_recommend, new ArrayList<>());
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        if (item instanceof HrJobRecommend) {
            HrJobRecommend recommend = (HrJobRecommend) item;
            helper.setText(R.id.my_recommend_title, recommend.getApplicantName() + " - " + recommend.getRecommendJobName());
            helper.setText(R.id.my_recommend_status, recommend.getStatusValueDesc());
        } else {
            HrJobRecruit recruit = (HrJobRecruit) item;
            helper.setText(R.id.my_recommend_title, recruit.getJobName());
            helper.setText(R.id.my_recommend_status, recruit.getStatusName());
        }
    }
}
