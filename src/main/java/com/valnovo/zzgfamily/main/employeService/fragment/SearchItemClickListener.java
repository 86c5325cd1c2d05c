/*
 * Opens a tapped search result in ContributeMainTextActivity, sending the row's ContributeUserInfo
 * as JSON and expecting a result back.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeMainTextActivity;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    private ContributeSearchFragment fragment;

    SearchItemClickListener(ContributeSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // List positions count header rows, so these are subtracted: with one header, a tap at
        // position 3 reads contributeUsers index 2.
        int rowcnt = position - fragment.mListView.getRefreshableView().getHeaderViewsCount();
        ContributeUserInfo user = fragment.contributeUsers.get(rowcnt);
        // Stores the data index, so the result handler's adapter.getItem finds the same row.
        user.setRowCount(rowcnt);
        String jsonStr = JSON.toJSONString(user);
        Intent intent = new Intent(fragment.getActivity(), ContributeMainTextActivity.class);
        intent.putExtra("jsonStr", jsonStr);
        // Request code 306 identifies this launch in the fragment's result handler.
        fragment.startActivityForResult(intent, 306);
    }
}
