/*
 * Lists employees with the view-holder pattern, splitting the stored name on a hyphen into two
 * display parts. Rows with no name show 暂无 in gray; rows whose role is 組長 are drawn in red with
 * the role appended.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.Employee;

import java.util.List;

public final class EmployeeAdapter extends ArrayAdapter<Employee> {

	public EmployeeAdapter(Context context, List<Employee> list) {
		super(context, 0, list);
	}
	/**
	 * Holds the holder for the row currently being bound; every getView call overwrites it.
	 */
	private EmployeeViewHolder holder;	
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		
        if (convertView == null) {
        	holder = new EmployeeViewHolder();
        	// The holder is created and tagged only when a row is inflated; recycled views hand it
        	// back from their tag in the else branch.
        	convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_employee, null);
        	holder.nameView = (TextView) convertView.findViewById(R.id.employee_name);
    		holder.roleView = (TextView) convertView.findViewById(R.id.employee_role);
    		convertView.setTag(holder);
        }else{
        	holder = (EmployeeViewHolder) convertView.getTag();
        }

        Employee employee = getItem(position);
        String empName = employee.getEmpName() != null ? employee.getEmpName() : "";
        String empRole = employee.getEmpRole() != null ? employee.getEmpRole() : "";
        if (empName == null || "".equals(empName)) {
            holder.nameView.setTextColor(Color.GRAY);
            holder.roleView.setTextColor(Color.GRAY);
            holder.nameView.setText("暂无");
            holder.roleView.setText("暂无");
		}else{
			// Names need at least one hyphen because both temp[0] and temp[1] are read; "Li-Dept"
			// puts Li on the first line and Dept on the second.
			String[] temp = empName.split("-");
			if ("組長".equals(employee.getEmpRole())) {
				holder.nameView.setText(temp[0]);
				holder.roleView.setText(temp[1] + " - " + empRole);
				// Colours are set in every branch because recycled rows keep whatever colour they
				// had last.
				holder.nameView.setTextColor(Color.RED);
				holder.roleView.setTextColor(Color.RED);
			}else{
				holder.nameView.setTextColor(Color.GRAY);
				holder.roleView.setTextColor(Color.GRAY);
				holder.nameView.setText(temp[0]);
		        holder.roleView.setText(temp[1]);
			}
		}
		
        return convertView;
	}

}
