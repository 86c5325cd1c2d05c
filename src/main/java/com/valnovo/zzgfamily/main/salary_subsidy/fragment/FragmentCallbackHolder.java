/*
 * Adapter that shows each TableColumnDesc in the SalaryFragment's columnDescs as a
 * list_item_table_column row, titled with its getValueDesc. MonthSpinnerListener looks up the same
 * list by position to set targetScope.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.TableColumnDesc;

/**
 * 项目字段列表Adapter
 * 
 */
final class FragmentCallbackHolder extends BaseAdapter
{
	private SalaryFragment fragment;
	
	FragmentCallbackHolder(SalaryFragment salaryFragment)
	{
		// Only the reference is kept; the list itself lives on the fragment.
		fragment = salaryFragment;
	}

	/**
	 * Count and items are read live from the fragment's columnDescs, so a change to that list
	 * needs notifyDataSetChanged to show.
	 */
	@Override
	public int getCount()
	{
		return fragment.columnDescs.size();
	}

	@Override
	public Object getItem(int position)
	{
		return fragment.columnDescs.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The position is used as the id, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View row = convertView;
		if (row == null)
		{
			// Inflates from fragment.activity rather than getActivity(), so that field has to be
			// non-null by the time the first row is built.
			LayoutInflater inflater = LayoutInflater.from(fragment.activity);
			row = inflater.inflate(R.layout.list_item_table_column, parent,
					false);
		}
		TextView textView = (TextView) row
				.findViewById(R.id.tv_columnTitle);
		TableColumnDesc columnDesc = (TableColumnDesc) getItem(position);
		// A null entry leaves the recycled row's previous title in place.
		if (columnDesc != null)
		{
			// The row shows only the value description; no other column field is displayed.
			textView.setText(columnDesc.getValueDesc());
		}
		return row;
	}
}
