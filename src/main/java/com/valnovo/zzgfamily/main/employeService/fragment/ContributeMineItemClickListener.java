/*
 * Opens ContributeMainTextActivity for a tapped row of ContributeMineFragment, sending the row's
 * ContributeUserInfo as JSON in the "jsonStr" extra and expecting a result back.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeMainTextActivity;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

final class ContributeMineItemClickListener implements AdapterView.OnItemClickListener {
    private ContributeMineFragment fragment;

    ContributeMineItemClickListener(ContributeMineFragment contributeMineFragment) {
        fragment=contributeMineFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position includes header views, so the header count is subtracted to index infoList;
        // with one header, position 3 maps to element 2.
        ContributeUserInfo contributeUserInfo = fragment.infoList.get(position - fragment.mListView.getRefreshableView().getHeaderViewsCount()) ;
        // The row count is stored as that index without headers, which is 2 in the example.
        contributeUserInfo.setRowCount(position - fragment.mListView.getRefreshableView().getHeaderViewsCount());
        String jsonStr = JSON.toJSONString(contributeUserInfo);
        Intent intent = new Intent(fragment.getActivity(), ContributeMainTextActivity.class);
        intent.putExtra("jsonStr", jsonStr);
        // Request code 306 brings the opened record back to the fragment's result handler.
        fragment.startActivityForResult(intent, 306);
    }

}
