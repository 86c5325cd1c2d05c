/*
 * Binds each AtteedanceTaiInfo, which holds one day's attendance, to a list row that shows the day
 * text above a nested list of that day's entries. The week and month callbacks build these rows,
 * sort them and pass them here. Each row hands its entries to an AttendanceDayAdapter.
 */
package com.valnovo.zzgfamily.main.tai_attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.AtteedanceTaiInfo;
import com.valnovo.zzgfamily.view.ListViewForScrollView;

import java.util.List;

public final class AttendanceInfoAdapter extends
		ArrayAdapter<AtteedanceTaiInfo> {
	private Context context;

	public AttendanceInfoAdapter(Context context,
			List<AtteedanceTaiInfo> infos) {
		super(context, 0, infos);
		this.context = context;
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		View view = convertView;
		// A row is inflated only when no recycled view is offered. A recycled row gets its day
		// text and nested adapter overwritten below.
		if (view == null) {
			view = LayoutInflater.from(getContext()).inflate(
					R.layout.attendance_month_tai_item, parent, false);
		}

		AtteedanceTaiInfo info = getItem(position);
		String cardTimeDay = info.getCardTimeDay();
		TextView dateView = (TextView) view.findViewById(R.id.atten_month_day);
		ListViewForScrollView lv = (ListViewForScrollView) view
				.findViewById(R.id.attendance_tai_list);
		dateView.setText(cardTimeDay);
		lv.setAdapter(new AttendanceDayAdapter(context, info
				.getAtteedanceDayTaiList()));
		return view;
	}
}
