/*
 * Captures an index and a Flag at construction time and, when run, applies
 * setExitGirdItemSeletedStyle with them. This lets that styling be queued as a Runnable.
 */
package com.valnovo.zzgfamily.view;

import com.valnovo.zzgfamily.view.TitleBarHorizontalScrollView.Flag;

final class ExitGridItemStyleTask implements Runnable {

	private TitleBarHorizontalScrollView titleBar;

	private int index;

	private Flag flag;

	ExitGridItemStyleTask(TitleBarHorizontalScrollView titleBar, int index, Flag flag) {
		this.titleBar = titleBar;
		this.index = index;
		this.flag = flag;
	}

	@Override
	public void run() {
		titleBar.setExitGirdItemSeletedStyle(index, flag);
	}
}
