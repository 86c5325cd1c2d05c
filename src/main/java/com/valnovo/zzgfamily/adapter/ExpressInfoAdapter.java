/*
 * Shows each ExpressInfo as a row: order number, creation date, pickup address, receiver name and
 * a signed or unsigned status. The receiver block is hidden when no receiver name is set.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.ExpressInfo;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class ExpressInfoAdapter extends ArrayAdapter<ExpressInfo> {

	public ExpressInfoAdapter(Context context, List<ExpressInfo> list) {
		super(context, 0, list);
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		
        if (convertView == null) {
        	convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_express_info, parent, false);
        }
	
		// A new formatter is built on each call; the pattern joins year, month and day with the 年,
		// 月 and 日 characters.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy" + "年" + "MM" + "月" + "dd" + "日"
				, Locale.CHINA);
        ExpressInfo item =  getItem(position);
        
        TextView expressOrderNoView = (TextView) convertView.findViewById(R.id.express_orderno);
        TextView expressDateView = (TextView) convertView.findViewById(R.id.express_date);
        TextView takenAddressView = (TextView) convertView.findViewById(R.id.taken_address);
        TextView receiverNameView = (TextView) convertView.findViewById(R.id.btn_receivername);
        TextView receiverCodeView = (TextView) convertView.findViewById(R.id.btn_receivercode);
        LinearLayout LayouTakerCode = (LinearLayout) convertView.findViewById(R.id.layout_taker_code);

        expressOrderNoView.setText(item.getExpressOrderNo());
        // The creation date is formatted without a null check, so each item needs one.
        expressDateView.setText(sdf.format(item.getCreateDate()));
        takenAddressView.setText(item.getTakenAddress());

        // Null and empty names both hide the whole layout_taker_code block; the name text is left
        // unchanged then, but it is not visible.
        if (item.getReceiverName() == null || "".equals(item.getReceiverName())) {

			LayouTakerCode.setVisibility(View.GONE);

		}else{
			LayouTakerCode.setVisibility(View.VISIBLE);
			receiverNameView.setText(item.getReceiverName());
		}

        // The status is tested with endsWith rather than equals, so any value ending in Y counts
        // as 已签收; the value must be non-null.
        if (item.getIsEnable().endsWith("Y")){
        	receiverCodeView.setText("已签收");
		}else {
			receiverCodeView.setText("未签收");
		}
		
        return convertView;
	}

}
