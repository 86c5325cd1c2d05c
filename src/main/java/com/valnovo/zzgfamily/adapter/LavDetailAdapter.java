/*
 * Shows each leave record as three text lines: the leave type with its day count, the begin–end
 * time span, and the cause. Null dates and strings become empty text.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.LavDetail;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class LavDetailAdapter extends ArrayAdapter<LavDetail> {

	public LavDetailAdapter(Context context, List<LavDetail> list) {
		super(context, 0, list);
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		
		// Uses the default locale; the output is month月day日 followed by 24-hour time.
		SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        if (convertView == null) {
        	convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_lav_detail, parent, false);
        }
        	
		TextView txtTypeTime =(TextView) convertView.findViewById(R.id.textview1);
		TextView txtTime = (TextView) convertView.findViewById(R.id.textview2);
		TextView txtReason = (TextView) convertView.findViewById(R.id.textview3);

        LavDetail lavDetail =  getItem(position);

        if(lavDetail != null){

        	Date lavBegtime = lavDetail.getLavBegtime();
			Date lavEndtime = lavDetail.getLavEndtime();

			// NumberFormat keeps up to six fraction digits and drops trailing zeros, so 1.5 shows
			// as 1.5 and 2.0 as 2.
			NumberFormat nf = NumberFormat.getInstance();
			nf.setMaximumFractionDigits(6);
			double lavDays = lavDetail.getLavDays();


			// For example, description "desc" with 1.5 days gives "desc  -  1.5天".
			txtTypeTime.setText( (lavDetail.getLavHldDesc()!=null?lavDetail.getLavHldDesc():"") + "  -  "
					+ nf.format(lavDays) + "天" );

			txtTime.setText((lavBegtime != null ? sdf.format(lavBegtime) : "") + " - " +
							(lavEndtime != null ? sdf.format(lavEndtime) : "") );

			txtReason.setText(lavDetail.getLavCause() != null ? lavDetail.getLavCause() : "" );

		}

        
        return convertView;
	}

}
