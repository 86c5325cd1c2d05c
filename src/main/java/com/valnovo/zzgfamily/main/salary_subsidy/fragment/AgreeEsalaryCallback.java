/*
 * Handles the server's reply to saving the user's agreement to the e-salary terms. On success it
 * records the agreement locally through LoginUserStore, then returns RESULT_OK and closes the
 * terms screen.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.util.LoginUserStore;

/**
 * 保存说明同意结果回调
 * 
 */
final class AgreeEsalaryCallback implements HttpJsonOptionsCallback
{
	/**
	 * The terms fragment, whose activity receives the result and is finished.
	 */
	private SalarySpecificationFragment f;

	AgreeEsalaryCallback(SalarySpecificationFragment salarySpecificationFragment)
	{
		f = salarySpecificationFragment;
	}

	@Override
	public void callback(boolean isSuccess, String response,
			HttpJsonAsyncOptions options)
	{
		// A failed response does nothing; the page stays open.
		if (isSuccess)
		{
			// If the fragment is detached, getActivity() can be null; any exception here shows a
			// toast through the MainActivity instance instead.
			try {
				// Written before the result and finish. If it throws, both are skipped and only
				// the toast appears.
				LoginUserStore.affirmESalary(f.getActivity());
				// RESULT_OK tells the opening screen that agreement was saved, before this screen
				// closes.
				f.getActivity().setResult(Activity.RESULT_OK);
				f.getActivity().finish();
			} catch (Exception e) {
				Toast.makeText(MainActivity.getInstance(), "数据异常，请重新打开页面查看！", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
