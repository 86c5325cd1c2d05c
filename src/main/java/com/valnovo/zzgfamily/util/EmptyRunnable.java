/*
 * A Runnable whose run method does nothing; reportCrash posts it as a delayed no-op task.
 */
package com.valnovo.zzgfamily.util;

final class EmptyRunnable implements Runnable {
	@Override
	public final void run() {
	}
}
