/*
 * Removes one picked employee: it drops the entry at the bound position from the fragment's
 * selectedEmployees list, then refreshes the list view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class RemoveEmployeeListener implements View.OnClickListener {
	private EmployeeListAdapter adapter;
	private int position;

	RemoveEmployeeListener(EmployeeListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		EmployeeListAdapter adp = (EmployeeListAdapter) adapter.fragment.selectedEmployeeList
				.getAdapter();
		// The list is changed before notifyDataSetChanged so the redraw sees the shorter list.
		adapter.fragment.selectedEmployees.remove(position);
		adp.notifyDataSetChanged();

	}
}
