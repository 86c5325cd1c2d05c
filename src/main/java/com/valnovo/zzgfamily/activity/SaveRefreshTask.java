package com.valnovo.zzgfamily.activity;

/**
 * Runnable posted by DatingMemberSaveCallback after a successful save; it calls bindMemberInfo on
 * that callback's fragment.
 */
final class SaveRefreshTask implements Runnable
{
	private DatingMemberSaveCallback callback;

	SaveRefreshTask(DatingMemberSaveCallback callback)
	{
		this.callback = callback;
	}

	@Override
	public final void run()
	{
		callback.fragment.bindMemberInfo();
	}
}
