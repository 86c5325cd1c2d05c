/*
 * Delayed task that lifts the road-condition fragment's loading mask, reaching the fragment
 * through the listener that posted it.
 */
package com.valnovo.zzgfamily.activity.fragment;

/**
 * 隐藏加载遮罩
 * 
 *
 */
final class HideLoadingRunnable implements Runnable {
	private ChangeSourceClickListener parent;

	HideLoadingRunnable(ChangeSourceClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		parent.fragment.loadingMask.unmask();
	}
}
