/*
 * Removes one picked department: it drops the entry at the bound position from the fragment's
 * selectedDepartments list, then refreshes the department list view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class RemoveOtherEmployeeListener implements View.OnClickListener {
	private EmployeeListAdapter adapter;
	private int position;

	RemoveOtherEmployeeListener(EmployeeListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		EmployeeListAdapter adp = (EmployeeListAdapter) adapter.fragment.selectedDeptList
				.getAdapter();
		// The list is changed before notifyDataSetChanged so the redraw sees the shorter list.
		adapter.fragment.selectedDepartments.remove(position);
		adp.notifyDataSetChanged();

	}
}
