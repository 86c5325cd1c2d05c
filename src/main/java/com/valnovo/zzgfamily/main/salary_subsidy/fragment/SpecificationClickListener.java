/*
 * Click listener that passes its SalarySpecificationFragment to the static updateAgreeState on
 * each click and holds no other state.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.View;

/**
 * 同意按钮点击Listener
 * 
 */
final class SpecificationClickListener implements View.OnClickListener
{
	private SalarySpecificationFragment f;
	
	SpecificationClickListener(SalarySpecificationFragment salaryReportsFragment)
	{
		f = salaryReportsFragment;
	}

	@Override
	public void onClick(View v)
	{
		SalarySpecificationFragment.updateAgreeState(f);
	}
}
