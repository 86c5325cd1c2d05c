/*
 * Single-fragment screen that hosts OvertimeByMonthFragment, created fresh with no arguments or
 * extras.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.OvertimeByMonthFragment;

public class WorkOvertimeActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return new OvertimeByMonthFragment();
	}
}
