/*
 * Opens SignDetailActivity for a tapped order in the checked list. The tapped WfOrder and the
 * fragment's whole shownOrders list go as fastjson strings, together with the list position,
 * isJoined "Y", the fixed database name "zzghome" and the order's application. The activity is
 * started for a result with request code 0, so the return comes back to the fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.SignDetailActivity;
import com.valnovo.zzgfamily.bean.WfOrder;

final class SignCheckedItemClickListener implements AdapterView.OnItemClickListener {
	private SignCheckedFragment fragment;

	SignCheckedItemClickListener(SignCheckedFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.setClass(fragment.getActivity(), SignDetailActivity.class);
		// The cast assumes that every list item is a WfOrder.
		WfOrder model = (WfOrder) parent.getItemAtPosition(position);
		String wfOrder = JSONObject.toJSONString(model);
		intent.putExtra("wfOrders", JSONObject.toJSONString(fragment.shownOrders));
		intent.putExtra("fromstr", "周边系统");
		intent.putExtra("wfOrder", wfOrder);
		intent.putExtra("position", position);
		intent.putExtra("isJoined", "Y");
		intent.putExtra("mDataBaseName", "zzghome");
		intent.putExtra("application", model.getApplication());
		fragment.startActivityForResult(intent, 0);
	}
}
