/*
 * Shows consumption records grouped by day over a date range, with a money total. onCreateView
 * inflates the layout, shows a mask and defers setup by 100 ms to RepastByDateAreaInitializer.
 * setRecords replaces the records, sums every record's xfusemoney across all days, shows the total
 * rounded to 2 places with "元", and refreshes the list adapter behind the header wrapper.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.RepastActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.EcardPosRecord;
import com.valnovo.zzgfamily.bean.EcardPosXfdataByDay;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.view.CustomMask;

import java.util.Iterator;
import java.util.List;

public class RepastByDateAreaFragment extends BaseFragment {
	TextView startDateText;
	TextView endDateText;
	ListView listView;
	String startDate;
	String endDate;
	private TextView totalMoneyText;
	List<EcardPosXfdataByDay> records;
	DatePickerDialog datePicker;
	boolean autoLoad = true;

	public RepastByDateAreaFragment() {
	}

	RepastActivity activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast requires the host activity to be a RepastActivity.
		activity = (RepastActivity) getActivity();
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_repastbydate, container, false);
		totalMoneyText = (TextView) view.findViewById(R.id.repastByDate_totalMoney);
		CustomMask mask = CustomMask.mask(getActivity(), "加载中");
		Handler handler = new Handler();
		// The initializer gets the inflater, view and mask so it can finish setup and remove the
		// mask after the view is returned.
		handler.postDelayed(new RepastByDateAreaInitializer(this, inflater, view, mask), 100L);
		return view;
	}

	/**
	 * Needs records and listView set beforehand. Null input clears the list and shows a total of
	 * 0.
	 */
	public final void setRecords(List<EcardPosXfdataByDay> records) {
		this.records.clear();
		double totalCount = 0;
		if (records != null) {
			for (Iterator<EcardPosXfdataByDay> iterator = records.iterator(); iterator.hasNext();) {
				EcardPosXfdataByDay day = iterator.next();
				for (Iterator<EcardPosRecord> iterator2 = day.getChild().iterator(); iterator2
						.hasNext();) {
					EcardPosRecord record = iterator2.next();
					totalCount += record.getXfusemoney();
				}
			}
			this.records.addAll(records);
		}
		totalMoneyText.setText(LoginUserStore.round(Double.valueOf(totalCount), 2).toString() + "元");
		((BaseAdapter)((HeaderViewListAdapter)listView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
	}

}
