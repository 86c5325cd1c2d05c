/*
 * Opens the allowance detail screen for a tapped row, passing the record as a JSON string and
 * asking for a result under request code 1.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.AlloanceActivity;
import com.valnovo.zzgfamily.bean.EmpAlloance;

final class AllowanceItemClickListener implements AdapterView.OnItemClickListener {
	private PayFragment fragment;
	
	AllowanceItemClickListener(PayFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped position indexes alloanceList directly, so the rows must be in the same order
		// as that list, which is how AllowanceLoadCallback builds them.
		EmpAlloance alloance = fragment.alloanceList.get(position);        
		Intent intent = new Intent(fragment.getActivity(), AlloanceActivity.class);
		intent.putExtra("alloanceDetail", JSONObject.toJSONString(alloance));
		fragment.startActivityForResult(intent, 1);
	}
}
