/*
 * Lists the current calendar month's card spending grouped by day and shows the month's total.
 * onCreate fixes a range from the first of this month up to the first of next month. onCreateView
 * builds the list with an empty-state message and asks the host RepastActivity to load that range.
 * showMonthData later replaces the list content and recomputes the total.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.RepastActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.EcardPosXfdataByDayAdapter;
import com.valnovo.zzgfamily.bean.EcardPosRecord;
import com.valnovo.zzgfamily.bean.EcardPosXfdataByDay;
import com.valnovo.zzgfamily.util.LoginUserStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RepastByMonthFragment extends BaseFragment {
	private ListView listView;
	private TextView totalView;

	private List<EcardPosXfdataByDay> dayList;

	private String startDate;
	private String endDate;
	private RepastActivity activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Calendar calendar = Calendar.getInstance();
		int month = calendar.get(Calendar.MONTH)+1;
		int year = calendar.get(Calendar.YEAR);

		// The dates are not zero-padded; in March, startDate is year/3/1 and endDate is year/4/1.
		startDate = year+"/"+month+"/1";
		// December rolls over: month 12 of year Y gives an end date of Y+1/1/1.
		if(month==12){
			year++;
			endDate = year+"/1/1";
		}else{
			month++;
			endDate = year+"/"+month+"/1";
		}

		// getActivity() is cast here, so the host must be a RepastActivity, whose loadConsumeInfo
		// is called from onCreateView.
		activity = (RepastActivity) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_repast_by_month, container, false);
		
		// The adapter gets this same list object and showMonthData edits it in place, so the field
		// must not be reassigned to a new list.
		dayList = new ArrayList<>();

		listView = v.findViewById(R.id.list_view);
		listView.setAdapter(new EcardPosXfdataByDayAdapter(getActivity(), dayList));
		totalView = v.findViewById(R.id.total);

		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// The empty-state view is added to the list's parent and registered with setEmptyView, so
		// the ListView shows it whenever the adapter has no rows.
		TextView emptyView = new TextView(getActivity());
		emptyView.setLayoutParams(params);
		emptyView.setTextColor(R.color.colorGray);
		emptyView.setTextSize(20);
		emptyView.setText("本月暂无消费信息");
		emptyView.setGravity(Gravity.CENTER);
		((ViewGroup)listView.getParent()).addView(emptyView);
		listView.setEmptyView(emptyView);

		activity.loadConsumeInfo(startDate, endDate);

		return v;
	}

	public final void showMonthData(List<EcardPosXfdataByDay> dayList){
		// This must run after onCreateView, because dayList and totalView are created there.
		this.dayList.clear();

		double total = 0;
		// A null argument leaves the list empty and the total at 0.
		if(dayList != null) {
			for (EcardPosXfdataByDay byDay : dayList) {
				// The total sums getXfusemoney over every record of every day; it is then rounded
				// to two decimals and shown with the yuan suffix.
				for (EcardPosRecord posRecord : byDay. getChild()) {
					total += posRecord.getXfusemoney();
				}
			}

			this.dayList.addAll(dayList);
		}

		totalView.setText(LoginUserStore.round(Double.valueOf(total), 2).toString() + "元");
		((EcardPosXfdataByDayAdapter) listView.getAdapter()).notifyDataSetChanged();

	}

}
