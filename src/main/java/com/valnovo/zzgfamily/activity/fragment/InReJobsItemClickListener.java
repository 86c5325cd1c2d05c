/*
 * Opens InReJobsDetailsActivity for a tapped row. The row's HrJobInfo is serialised to JSON and
 * passed in an intent extra. The activity is started from the fragment with request code 2114, so
 * the result comes back to the fragment's onActivityResult.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter.OnRecyclerViewItemClickListener;
import com.valnovo.zzgfamily.activity.InReJobsDetailsActivity;
import com.valnovo.zzgfamily.bean.HrJobInfo;

final class InReJobsItemClickListener implements OnRecyclerViewItemClickListener {
    private InReJobsListFragement fragment;
    InReJobsItemClickListener(InReJobsListFragement fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(View view, int position) {

        // Position indexes the adapter's rows, which hold every page loaded, not only the last.
        HrJobInfo j = (HrJobInfo) this.fragment.adapter.getItem(position);
        Intent intent = new Intent(this.fragment.getActivity(), InReJobsDetailsActivity.class);
        intent.putExtra("InReJobsListActivity.HrJobInfoBean", JSON.toJSONString(j));
        this.fragment.startActivityForResult(intent,2114);
    }
}
