/*
 * Opens ContributeMainTextActivity for a tapped row of ContributeMainTextListFragment, passing the
 * row's ContributeUserInfo as JSON in the "jsonStr" extra.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeMainTextActivity;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

final class ContributeMainTextItemClickListener implements AdapterView.OnItemClickListener {
    private ContributeMainTextListFragment fragment;

    ContributeMainTextItemClickListener(ContributeMainTextListFragment contributeMainTextListFragment) {
        fragment=contributeMainTextListFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click position counts the list's header views, so they are subtracted to index
        // contributeList; with one header, position 3 reads element 2.
        ContributeUserInfo contributeUserInfo = fragment.contributeList.get(position - fragment.mListView.getRefreshableView().getHeaderViewsCount()) ;
        // The row count stored here is the raw position including headers, which is 3 in that
        // example.
        contributeUserInfo.setRowCount(position);
        String jsonStr = JSON.toJSONString(contributeUserInfo);
        Intent intent = new Intent(fragment.getActivity(), ContributeMainTextActivity.class);
        intent.putExtra("jsonStr", jsonStr);
        fragment.getActivity().startActivity(intent);

    }

}
