/*
 * Shows each DisReport as a row with its effective date formatted yyyy-MM-dd and its term resume
 * followed by the deal result description in parentheses.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.DisReport;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class DisReportAdapter extends ArrayAdapter<DisReport> {
	
	public DisReportAdapter(Context context, List<DisReport> list) {
		super(context, 0, list);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		
        // Recycled rows are reused as they are; inflating with the parent and false sizes the row
        // from the parent's layout params without attaching it.
        if (convertView == null) {
        	convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_dis_repr, parent, false);
        }

        DisReport disReport = getItem(position);
		TextView dateView = (TextView) convertView.findViewById(R.id.inure_date);
		TextView resultHrView = (TextView) convertView.findViewById(R.id.result);
        
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        dateView.setText(sdf.format(disReport.getInureDate()));
        // Example: resume "A" and description "B" give "A(B)"; a null field is shown as the text
        // null.
        resultHrView.setText(disReport.getTermResume()+"(" +disReport.getDealResultDesc()+")");
        return convertView;
	}

}
