/*
 * Opens SignDetailActivity for a tapped order in the pending list. It sends the tapped WfOrder and
 * the fragment's full wfOrders list as fastjson strings, with the position, isJoined "N", and the
 * database name and application taken from the order itself. It starts the activity for a result
 * with request code 0, so the fragment can react when the detail screen returns.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.SignDetailActivity;
import com.valnovo.zzgfamily.bean.WfOrder;

final class SignCheckingItemClickListener implements AdapterView.OnItemClickListener {
	private SignCheckingFragment fragment;

	SignCheckingItemClickListener(SignCheckingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		WfOrder model = (WfOrder) parent.getItemAtPosition(position);
		intent.setClass(fragment.getActivity(), SignDetailActivity.class);
		String wfOrder = JSONObject.toJSONString(model);
		intent.putExtra("wfOrders", JSONObject.toJSONString(fragment.wfOrders));
		intent.putExtra("fromstr", "周边系统");
		intent.putExtra("wfOrder", wfOrder);
		intent.putExtra("position", position);
		intent.putExtra("isJoined", "N");
		intent.putExtra("mDataBaseName", model.getDataBaseName());
		intent.putExtra("application", model.getApplication());
		fragment.startActivityForResult(intent, 0);
	}
}
