/*
 * Shows each Employee as four text columns: number, name, department number and department
 * description, with each of the first three ending in a dash. The viewType given at construction
 * decides which columns show. "1" keeps number and name and hides the department number, "2" does
 * the opposite, and the description is never hidden here.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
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

/**
 * Spinner adapter for employees; viewType picks which text columns are visible.
 */
public final class EmployeeSpinnerAdapter extends ArrayAdapter<Employee> {

	private String viewType;
	
	/**
	 * viewType is not changed after construction; equals is called on the literals, so a null
	 * viewType falls into neither mode.
	 */
	public EmployeeSpinnerAdapter(Context context, List<Employee> employees,String viewType) {
		super(context, 0, employees);
		this.viewType = viewType;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.simple_spinner_item_employee, parent,false);
		}
		Employee employee = getItem(position);
		// A dash is appended even to null fields, e.g. a null name shows as "null—".
		String empNo = employee.getEmpNo() + "—";
		String empName = employee.getEmpName() + "—";
		String deptNo = employee.getDeptNo() + "—";
		// The department name has no trailing dash, so it is the last column.
		String deptName = employee.getDeptDesc();
		ViewHolder holder =ViewHolder.from(convertView);
		TextView empNoView = (TextView) holder.findView(R.id.s_i_empno_tv);
		TextView empNameView = (TextView) holder.findView(R.id.s_i_empname_tv);
		TextView deptNoView =(TextView) holder.findView(R.id.s_i_deptno_tv);
		TextView deptNameView =(TextView) holder.findView(R.id.s_i_deptdesc_tv);
		// The icon is hidden on every row, whether it is recycled or new.
		ImageView iconView = (ImageView) holder.findView(R.id.icon);
		// Height is in pixels, not dp.
		empNoView.setHeight(30);
		empNoView.setText(empNo);
		empNameView.setText(empName);
		deptNoView.setText(deptNo);
		deptNameView.setText(deptName);
		iconView.setVisibility(View.GONE);
		// For any viewType other than "1" or "2", visibility is left as it was, which may come
		// from a recycled row.
		if("1".equals(viewType)){
			empNoView.setVisibility(View.VISIBLE);
			empNameView.setVisibility(View.VISIBLE);
			// In mode "1" the description column still shows, so a row reads like
			// 1001—Name—DeptDesc.
			deptNoView.setVisibility(View.GONE);
		}else if("2".equals(viewType)){
			empNoView.setVisibility(View.GONE);
			empNameView.setVisibility(View.GONE);
			deptNoView.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
	
}
