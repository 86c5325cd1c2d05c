/*
 * Shows the employees or departments picked in SelectionSongFragment, one row each with a remove
 * icon. The fragment's targetType decides the mode: "1" shows employee number and name and removes
 * through RemoveEmployeeListener, "2" shows the department number and removes through
 * RemoveOtherEmployeeListener.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.util.List;

final class EmployeeListAdapter extends ArrayAdapter<Employee> {
	/**
	 * Kept so rows can read targetType and so the remove listeners can reach the fragment's
	 * selection lists.
	 */
	final SelectionSongFragment fragment;
	public EmployeeListAdapter(SelectionSongFragment fragment, List<Employee> employees) {
		super(fragment.getActivity(), 0, employees);
		this.fragment = fragment;
	}

	@Override
	public final View getView(final int position, View convertView,
			ViewGroup parent) {
		// A row view is inflated only when no recycled view is offered; otherwise the old view is
		// rebound.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.item_employee, parent, false);
		}
		Employee employee = getItem(position);
		// A dash is appended to each of the first three fields so the visible ones read as one
		// joined line, e.g. number "A12" shows as "A12—".
		String empNo = employee.getEmpNo() + "—";
		String empName = employee.getEmpName() + "—";
		String deptNo = employee.getDeptNo() + "—";
		String deptDesc = employee.getDeptDesc();
		ViewHolder vh = ViewHolder.from(convertView);
		TextView empNoText = (TextView) vh.findView(R.id.emp_no);
		TextView empNameText = (TextView) vh.findView(R.id.emp_name);
		TextView deptNoText = (TextView) vh.findView(R.id.dept_no);
		TextView deptDescText = (TextView) vh.findView(R.id.dept_desc);
		ImageView remove = (ImageView) vh.findView(R.id.remove_image);
		// A fresh listener is attached on every bind because recycled views would otherwise keep
		// the position of the row they showed before.
		if ("1".equals(fragment.targetType)) {
			remove.setOnClickListener(new RemoveEmployeeListener(this, position));
		} else if ("2".equals(fragment.targetType)) {
			remove.setOnClickListener(new RemoveOtherEmployeeListener(this, position));
		}

		empNoText.setText(empNo);
		empNameText.setText(empName);
		deptNoText.setText(deptNo);
		deptDescText.setText(deptDesc);
		// The per-mode visibility below is reapplied on every bind so a recycled row never keeps
		// the layout of the other mode.
		remove.setVisibility(View.VISIBLE);
		if ("1".equals(fragment.targetType)) {
			empNoText.setVisibility(View.VISIBLE);
			empNameText.setVisibility(View.VISIBLE);
			deptNoText.setVisibility(View.GONE);
		} else if ("2".equals(fragment.targetType)) {
			empNoText.setVisibility(View.GONE);
			empNameText.setVisibility(View.GONE);
			deptNoText.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
}
