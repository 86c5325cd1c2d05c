/*
 * ArrayAdapter that draws each ComplaintRec as a row of SalaryFragment's complaint list: the
 * creation time, the target scope joined to the content, and the handling result when there is
 * one. ComplaintLoadCallback builds a new adapter around fragment.complaints on every successful
 * load, so each instance keeps the list it was given.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.main.party_union_committee.bean.ComplaintRec;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 记录（投诉）列表数据adapter
 * 
 */
final class ComplaintListAdapter extends ArrayAdapter<ComplaintRec>
{
	private SalaryFragment fragment;
	
	/**
	 * Resource id 0 is passed because getView inflates its own row layout; the fragment's activity
	 * supplies the context for inflation and toasts.
	 */
	public ComplaintListAdapter(SalaryFragment salaryFragment, List<ComplaintRec> list)
	{
		super(salaryFragment.activity, 0, list);
		fragment = salaryFragment;
	}

	@Override  
    public View getView(int pos, View convertView, ViewGroup parent) {  
		View row = convertView;

		// Reuses the recycled row when there is one; inflating with attachToRoot false leaves
		// attaching the row to the ListView.
		if (row == null)
		{
			LayoutInflater inflater = LayoutInflater.from(fragment.activity);
			row = inflater.inflate(R.layout.list_item_complaint_rec, parent,
					false);
		}
        // Locale.CHINA makes the weekday (E) and AM/PM (a) markers print in Chinese alongside the
        // 年/月/日 literals.
        SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyy年MM月dd日 E a HH:mm", Locale.CHINA);
        
        // All four views are looked up on every call, so a recycled row is always rebound to the
        // item at pos.
        TextView tv1,tv2,tv3;
        LinearLayout dealResultLayout;
        tv1 = (TextView) row.findViewById(R.id.tv_rec_createdate);  
        tv2 = (TextView) row.findViewById(R.id.tv_rec_content);  
        dealResultLayout = (LinearLayout) row.findViewById(R.id.ll_dealresult);
        tv3 = (TextView) row.findViewById(R.id.tv_rec_dealresult);
        // Any failure while binding, such as a null create date, is shown as a toast with the
        // exception message, and the row is still returned with whatever the recycled view already
        // held.
        try {  
        	ComplaintRec complaintRec = getItem(pos);
        	// HH is the 24-hour clock, so an afternoon time shows the 下午 marker and 14 rather than
        	// 02.
        	tv1.setText(yyyyMMdd.format(complaintRec.getCreateDate()));
            // A null scope or content prints as the text null, because string concatenation does
            // not fail on null.
            tv2.setText(complaintRec.getTargetScope() + "-" + complaintRec.getComplainContent());
            
            String dealResult;
            // A null result becomes an empty string here, so after this branch dealResult is never
            // null.
            if (complaintRec.getDealResult() == null)
				dealResult = "";
            else
            	dealResult = complaintRec.getDealResult();
            // Null and empty results both hide the result block, so a reused row never keeps
            // another item's result visible.
            if(dealResult != null && !"".equals(dealResult)) {
            	dealResultLayout.setVisibility(View.VISIBLE);
                tv3.setText(dealResult);
            } else {
            	dealResultLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {  
        	Toast.makeText(fragment.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }  
        return row;  
    }  
}
