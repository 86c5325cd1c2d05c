/*
 * Opens the cash gift detail screen for a tapped row, passing the record as JSON under
 * cashgiftDetail and asking for a result under request code 2.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.CashGiftActivity;
import com.valnovo.zzgfamily.bean.EmpCashGift;

final class CashGiftItemClickListener implements AdapterView.OnItemClickListener {
	private PayFragment fragment;
	
	CashGiftItemClickListener(PayFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes cashGiftList directly, so the rows must follow that list's order,
		// as CashGiftLoadCallback builds them.
		EmpCashGift cashGift = fragment.cashGiftList.get(position);        
		Intent intent = new Intent(fragment.getActivity(), CashGiftActivity.class);
		intent.putExtra("cashgiftDetail", JSONObject.toJSONString(cashGift));
		fragment.startActivityForResult(intent, 2);
	}
}
