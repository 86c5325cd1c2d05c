/*
 * Text watcher that asks SalaryReportsFragment to rebuild its end picker through initEndPicker on
 * every text change; the before and after hooks do nothing.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 查询条件TextWatcher
 * 
 */
final class ReportsQueryTextWatcher implements TextWatcher
{

	private SalaryReportsFragment f;

	ReportsQueryTextWatcher(SalaryReportsFragment salaryReportsFragment)
	{
		f = salaryReportsFragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start,
			int count, int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count)
	{
		// This runs on each edit, so every typed or deleted character re-runs initEndPicker.
		f.initEndPicker();
	}

	@Override
	public void afterTextChanged(Editable s)
	{
	}
}
