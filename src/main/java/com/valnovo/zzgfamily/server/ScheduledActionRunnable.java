/*
 * Wraps a BaseActivity so that each run of this Runnable calls its runScheduledAction. The
 * activity reference is fixed at construction.
 */
package com.valnovo.zzgfamily.server;

import com.valnovo.zzgfamily.activity.base.BaseActivity;

/**
 * 调用Activity计划操作的Runnable
 */
final class ScheduledActionRunnable implements Runnable {
	private BaseActivity activity;

	ScheduledActionRunnable(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.runScheduledAction();
	}
}
