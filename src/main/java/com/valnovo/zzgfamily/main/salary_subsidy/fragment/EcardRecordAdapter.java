/*
 * Renders single card transactions as rows inside a day's nested list. Each row shows the time of
 * day and a line made of the device name, the amount passed through LoginUserStore.round with
 * argument 1, and a unit suffix. The suffix marks exempt records.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.EcardPosRecord;
import com.valnovo.zzgfamily.util.LoginUserStore;

import java.text.SimpleDateFormat;
import java.util.List;

final class EcardRecordAdapter extends ArrayAdapter<EcardPosRecord> {
    private SalaryDetailFragment fragment;

    public EcardRecordAdapter(SalaryDetailFragment fragment, Context context, List<EcardPosRecord> objects) {
        super(context, 0, objects);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.salary_detail_item, parent, false);
        } else
            view = convertView;
        EcardPosRecord posRecord = getItem(position);
        // Hours and minutes are not zero-padded, so 9:05 shows as "9时5分".
        SimpleDateFormat sdf = new SimpleDateFormat("H时m分");
        TextView time = (TextView) view.findViewById(R.id.salary_detail_time);
        TextView info = (TextView) view.findViewById(R.id.salary_detail_info);
        // A null item leaves a reused row showing its earlier text.
        if (posRecord != null) {
            time.setText(sdf.format(posRecord.getXfposday()));
            String flag = "";
            // Only the exact string "Y" marks an exemption. A null flag or any other value gets
            // the plain suffix, and calling equals on the literal keeps a null flag from throwing.
            if ("Y".equals(posRecord.getIsExempt())) {
                flag = "元(减免)";
            } else {
                flag = "元";
            }
            // The device name and the amount are joined with no separator.
            info.setText(posRecord.getDevName() + LoginUserStore.round(posRecord.getXfusemoney(),1) + flag);
        }
        return view;
    }
}
