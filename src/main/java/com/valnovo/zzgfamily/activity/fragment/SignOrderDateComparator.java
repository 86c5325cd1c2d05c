/*
 * A raw Comparator used to sort mixed sign rows; any element that is not a WfOrder throws
 * ClassCastException.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.WfOrder;

import java.util.Comparator;

/**
 * Orders by create date, newest first; a null create date throws.
 */
final class SignOrderDateComparator implements Comparator {

	@Override
	public int compare(Object lhs, Object rhs) {
		// Example: lhs at 2000 ms and rhs at 1000 ms give a positive difference and -1, so lhs
		// sorts first.
		WfOrder o_lhs = (WfOrder) lhs;
		WfOrder o_rhs = (WfOrder) rhs;
		// The long difference is only compared to zero, never cast to int, so large gaps cannot
		// overflow the result.
		return o_lhs.getCreateDate().getTime() - o_rhs.getCreateDate().getTime() > 0 ? -1
				: o_lhs.getCreateDate().getTime() - o_rhs.getCreateDate().getTime() == 0 ? 0 : 1;
	}
}
