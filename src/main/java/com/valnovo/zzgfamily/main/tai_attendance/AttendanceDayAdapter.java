/*
 * Binds each day record to an item row that shows its card time and the value of getIdNoarea,
 * reusing recycled rows.
 */
package com.valnovo.zzgfamily.main.tai_attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.AtteedanceDayTai;

import java.util.List;

public final class AttendanceDayAdapter extends ArrayAdapter<AtteedanceDayTai> {

	public AttendanceDayAdapter(Context context, List<AtteedanceDayTai> attendanceList) {
		// Passes resource id 0 because getView inflates its own row layout.
		super(context, 0, attendanceList);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View _view = convertView;
		if (_view == null) {
			_view = LayoutInflater.from(getContext()).inflate(R.layout.item_tai_day,
					parent, false);
		}

		// The views are looked up on every call, recycled rows included.
		TextView timeView = (TextView) _view.findViewById(R.id.timeView);
		TextView idNoAreaView = (TextView) _view.findViewById(R.id.idNoAreaView);

		AtteedanceDayTai sg = getItem(position);
		
		timeView.setText(sg.getCardTimeHour());
		idNoAreaView.setText(sg.getIdNoarea());
		
		return _view;
	}

}
