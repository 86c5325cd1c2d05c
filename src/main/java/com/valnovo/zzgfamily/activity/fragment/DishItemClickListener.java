/*
 * Opens the detail screen for a tapped dish: the row position picks a dish from the RestaInfo
 * captured at construction, which is sent as JSON text.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.AffairsAndResDetailActivity;
import com.valnovo.zzgfamily.bean.RestaInfo;

final class DishItemClickListener implements AdapterView.OnItemClickListener {
	private AffairsAndResAdapter adapter;
	private RestaInfo info;
	DishItemClickListener(AffairsAndResAdapter adapter, RestaInfo info) {
		this.adapter = adapter;
		this.info = info;
	}
	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
								  int position, long id) {
		// The position indexes info.getDishes() directly, so it relies on the list rows being in
		// the same order as that dish list.
		String dishInfoStr = JSONObject.toJSONString(info.getDishes().get(position));
		Intent i = new Intent(adapter.fragment.context,
				AffairsAndResDetailActivity.class);
		// The detail activity must read the extra under this exact key; a JSON string is passed so
		// the dish object needs no Parcelable support.
		i.putExtra("AffairsAndResDetailFragment.dishInfoStr",
				dishInfoStr);
		// Started through the adapter's fragment with request code 2017, so that fragment's
		// onActivityResult gets the reply.
		adapter.fragment.startActivityForResult(i, 2017);
	}
}
