/*
 * Runnable posted by DatingMemberLoadCallback; when the handler runs it, it calls bindMemberInfo
 * on that callback's fragment.
 */
package com.valnovo.zzgfamily.activity;

final class MemberRefreshTask implements Runnable
{
	private DatingMemberLoadCallback callback;

	MemberRefreshTask(DatingMemberLoadCallback callback)
	{
		this.callback = callback;
	}

	@Override
	public final void run()
	{
		callback.fragment.bindMemberInfo();
	}
}
