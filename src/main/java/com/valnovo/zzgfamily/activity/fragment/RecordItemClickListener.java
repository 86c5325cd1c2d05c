/*
 * Opens the detail screen for a tapped record, passing the record as JSON plus the fragment's two
 * existing-application flags, and waits for a result under request code 1.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.activity.WomenRecordDetailActivity;

final class RecordItemClickListener implements AdapterView.OnItemClickListener {
    private WomenRecordFragment fragment;

    RecordItemClickListener(WomenRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
                             long id) {
        // The list position counts header views, so the header count is subtracted to get the
        // applyList index; with one header, position 1 maps to index 0.
        String ss = JSON.toJSONString(this.fragment.applyList.get(position
                - this.fragment.pullToRefresh.getRefreshableView().getHeaderViewsCount()));
        Intent intent = new Intent(this.fragment.getActivity(),
                WomenRecordDetailActivity.class);
        // Extra keys are prefixed with the detail fragment's class name, so the receiving side
        // must build exactly the same key strings.
        intent.putExtra(WomenRecordDetailFragment.class.getName()
                + ".SpecialWomanApplyBStr", ss);
        intent.putExtra(WomenRecordDetailFragment.class.getName()
                + ".ishuaiCunZai", this.fragment.hasBornApply);
        intent.putExtra(WomenRecordDetailFragment.class.getName()
                + ".isbuCunZai", this.fragment.hasFeedApply);
        this.fragment.startActivityForResult(intent, 1);
    }
}
