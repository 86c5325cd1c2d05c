/*
 * Handles the cash gift list reply. It parses the empCashGiftlist array into the fragment's
 * cashGiftList, maps each record to a Pay row through row(), and shows those rows in
 * cashGiftListView. The static row() mapping needs no fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.adapter.PayAdapter;
import com.valnovo.zzgfamily.bean.EmpCashGift;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.Pay;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public final class CashGiftLoadCallback implements HttpJsonOptionsCallback {
	private PayFragment fragment;
	
	CashGiftLoadCallback(PayFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void callback(boolean isSuccess, String content, HttpJsonAsyncOptions options) {
		if (isSuccess) {  
			// Reset first, so a successful reply without records leaves an empty list; in that
			// case the adapter is not replaced.
			fragment.cashGiftList = new ArrayList<EmpCashGift>();  
			JSONObject jsonObject = JSON.parseObject(content);
			Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
			
			JSONArray array = jsonObject.getJSONArray("empCashGiftlist");
			if (array != null && !array.isEmpty()) {  
				fragment.cashGiftList = gson.fromJson(array.toJSONString(), new CashGiftListType().getType());
				for (EmpCashGift cashGiftPay : fragment.cashGiftList) {
					// Rows are appended to cashGiftPayList in record order, one per record, which
					// keeps row positions in line with cashGiftList.
					fragment.cashGiftPayList.add(row(cashGiftPay));
				}
				
				fragment.cashGiftListView.setAdapter(new PayAdapter(fragment.getActivity(), fragment.cashGiftPayList));
			}
		}
	}

	/** The overview's row of a cash gift: its kind and its state named (the detail names them the same). */
	public static Pay row(EmpCashGift cashGiftPay) {
		Pay pay = null;
		// Kind label: any kind other than M or B, including null, becomes 无 (none). Because the
		// constant comes first in equals, a null kind does not throw.
		String dateType = "";
		// M: marriage, B: childbirth
		if ("M".equals(cashGiftPay.getCashKind()))
			dateType = "結婚";
		else if ("B".equals(cashGiftPay.getCashKind()))
			dateType = "生育";
		else
			dateType = "无";
		// Example: kind M with state N gives the row (1, 1, 結婚, 1, 已取消); kind B with a null state
		// gives (1, 1, 生育, 1, 未知).
		if ("Y".equals(cashGiftPay.getApplyState())) {
			pay = new Pay("1", "1", dateType, "1", "已生效");
		} else if ("N".equals(cashGiftPay.getApplyState())) {
			pay = new Pay("1", "1", dateType, "1", "已取消");
		} else {
			pay = new Pay("1", "1", dateType, "1", "未知");
		}
		return pay;
	}
}
