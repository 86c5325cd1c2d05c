/*
 * Opens the detail screen for a tapped card exception row. It passes the row as JSON and the
 * current employee number, and requests a result with code 1.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.CardExceptionApplyBActivity;

final class ExceptionItemClickListener implements AdapterView.OnItemClickListener {
    private CardExceptionApplyHFragment fragment;

    ExceptionItemClickListener(CardExceptionApplyHFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.getActivity(), CardExceptionApplyBActivity.class);
        // The pull-to-refresh list counts its header views in position, so subtracting
        // getHeaderViewsCount turns the position into an index in exceptionList. Without it, a tap
        // would open the next row or run past the end.
        intent.putExtra("CardExceptionApplyBFragment.exceptionApply", JSONObject.toJSONString(fragment.exceptionList.get(position - fragment.listView.getRefreshableView().getHeaderViewsCount())));
        intent.putExtra("CardExceptionApplyBFragment.exceptionEmpNo", fragment.empNo);
        fragment.startActivityForResult(intent, 1);
    }
}
