/*
 * Runnable holding one SalarySureFragment. The count is read only when run executes, so it
 * reflects the adapter's data at that moment.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

/**
 * 记录列表数据条数
 * 
 */
final class SureListDelayedTask implements Runnable
{
	private SalarySureFragment f;
	
	SureListDelayedTask(SalarySureFragment salarySureFragment)
	{
		f = salarySureFragment;
	}

	@Override
	public void run()
	{
		// Caches the adapter's current row count in dataCount.
		f.dataCount = f.adapter.getData().size();
	}
}
