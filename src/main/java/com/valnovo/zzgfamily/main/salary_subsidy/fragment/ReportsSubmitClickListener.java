/*
 * Click listener that forwards every click to the SalaryReportsFragment's openReportsForm and
 * keeps no state of its own.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.View;

/**
 * 提交填报Listener
 * 
 */
final class ReportsSubmitClickListener implements View.OnClickListener
{
	private SalaryReportsFragment f;

	ReportsSubmitClickListener(SalaryReportsFragment salaryReportsFragment)
	{
		f = salaryReportsFragment;
	}

	@Override
	public void onClick(View v)
	{
		f.openReportsForm();
	}
}
