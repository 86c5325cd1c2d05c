/*
 * Returns the tapped employee to the calling screen: the row is serialized to JSON with fastjson,
 * stored in the result intent under SelectionSongFragment.Employee, and the activity finishes with
 * RESULT_OK.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

final class EmployeeSelectListener implements AdapterView.OnItemClickListener {
    private PersonSerchFragment fragment;

    EmployeeSelectListener(PersonSerchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        Intent intent = new Intent();
        int headerCount = this.fragment.refreshView.getRefreshableView().getHeaderViewsCount();
        // ListView positions count header rows, so subtracting the header count maps a tap onto
        // employeeList; with one header, position 3 is employee index 2.
        int index = position - headerCount;
        intent.putExtra("SelectionSongFragment.Employee", JSONObject.toJSONString(this.fragment.employeeList.get(index)));
        this.fragment.getActivity().setResult(Activity.RESULT_OK, intent);
        this.fragment.getActivity().finish();
    }
}
