/*
 * Caches the name and role TextViews of one employee row so getView can reuse them across
 * bindings.
 */
package com.valnovo.zzgfamily.adapter;

import android.widget.TextView;

final class EmployeeViewHolder  {
	public TextView nameView;
	public TextView roleView;
}
