/*
 * Wraps a BaseActivity so that each run of this Runnable calls its runScheduledFollowUp. The
 * activity reference is fixed at construction.
 */
package com.valnovo.zzgfamily.server;

import com.valnovo.zzgfamily.activity.base.BaseActivity;

/**
 * 调用Activity后续操作的Runnable
 */
final class ScheduledFollowUpRunnable implements Runnable {
	private BaseActivity activity;

	ScheduledFollowUpRunnable(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.runScheduledFollowUp();
	}
}
