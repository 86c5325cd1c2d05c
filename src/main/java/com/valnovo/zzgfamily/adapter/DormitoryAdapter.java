/*
 * Renders each Dormitory stay as a row: the stay period, location parts and a price breakdown with
 * a computed total. Missing text fields become empty strings and a missing out-date becomes 现在.
 * Missing prices or a missing month count count as zero in the total, while their own fields stay
 * blank.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.Dormitory;
import com.valnovo.zzgfamily.util.LoginUserStore;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class DormitoryAdapter extends ArrayAdapter<Dormitory> {
	
	public DormitoryAdapter(Context context, List<Dormitory> list) {
		super(context, 0, list);
	}
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		
        if (convertView == null) {
        	convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_dormitory, parent, false);
        }
        Dormitory item = getItem(position);
        TextView date_instroutView = (TextView) convertView.findViewById(R.id.date_instrout);
        TextView areaView = (TextView) convertView.findViewById(R.id.area);
        TextView dormBuildNameView = (TextView) convertView.findViewById(R.id.dormBuildName);
        TextView dormRoomNameView = (TextView) convertView.findViewById(R.id.dormRoomName);
        TextView roomBedNameView = (TextView) convertView.findViewById(R.id.roomBedName);
        TextView firstMonthPriView = (TextView) convertView.findViewById(R.id.firstMonthPri);
        TextView lastMonthPriView = (TextView) convertView.findViewById(R.id.lastMonthPri);
        TextView perMonthPriView = (TextView) convertView.findViewById(R.id.perMonthPri);
        TextView monthCountView = (TextView) convertView.findViewById(R.id.monthCount);
        TextView priTotalView = (TextView) convertView.findViewById(R.id.priTotal);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);
        // The in-date is formatted without a null check, so every Dormitory needs one; the text is
        // the in-date as year年month月day日, then "--", then the out-date or 现在.
        date_instroutView.setText(sdf.format(item.getInDate())
        			+"--"
        			+(item.getOutDate()==null ? "现在" : sdf.format(item.getOutDate())));
        areaView.setText(item.getAreaName()==null ? "" : item.getAreaName());
        dormBuildNameView.setText(item.getDormBuildName() ==null ? "" :item.getDormBuildName());
        // Room and bed names are split on hyphens and only one segment is shown: index 1 of the
        // room name and index 2 of the bed name, so they need at least two and three segments. For
        // example, "A-3-12" shows "3" as a room name and "12" as a bed name.
        dormRoomNameView.setText(item.getDormRoomName()==null ? "" : item.getDormRoomName().split("-")[1]);
        roomBedNameView.setText(item.getRoomBedName()==null ? "" : item.getRoomBedName().split("-")[2]);
        // These zeroed copies feed the total; the setText calls below still test the original
        // getters, so unknown values display blank instead of 0.
        Float fpri =item.getFirstMonthPri() ==null ? 0 : item.getFirstMonthPri();
        Float lpri =item.getLastMonthPri() ==null ? 0 : item.getLastMonthPri();
        Float ppri =item.getPerMonthPri() ==null ? 0 : item.getPerMonthPri();
        Integer mcount =item.getMonthCount() ==null ? 0 : item.getMonthCount();
        
        firstMonthPriView.setText(item.getFirstMonthPri() != null ? LoginUserStore.round(fpri,2).toString() :"" );
        lastMonthPriView.setText(item.getLastMonthPri() != null ? LoginUserStore.round(lpri,2).toString() : "");
        perMonthPriView.setText(item.getPerMonthPri() != null ? LoginUserStore.round(ppri,2).toString() : "");
        // The month count goes through the same two-place rounding helper as the prices before it
        // is shown.
        monthCountView.setText(item.getMonthCount() != null ? LoginUserStore.round(mcount,2).toString() : "");
        // Total = first + last + monthly × count, rounded to two places; for example 100 + 50 +
        // 300×4 = 1350.
        priTotalView.setText(LoginUserStore.round(fpri+lpri+ppri*mcount,2).toString());
       
        return convertView;
	}
}
