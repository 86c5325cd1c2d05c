/*
 * Holds a title and a Flag so setSelectedStyleByByTitle can be queued and run later; both values
 * are fixed when the runnable is built, not when it runs.
 */
package com.valnovo.zzgfamily.view;

import com.valnovo.zzgfamily.view.TitleBarHorizontalScrollView.Flag;

final class SelectedTitleStyleDelayRunnable implements Runnable {

	private TitleBarHorizontalScrollView titleBar;

	private String title;

	private Flag flag;

	SelectedTitleStyleDelayRunnable(TitleBarHorizontalScrollView titleBar, String title, Flag flag) {
		this.titleBar = titleBar;
		this.title = title;
		this.flag = flag;
	}

	@Override
	public void run() {
		titleBar.setSelectedStyleByByTitle(title, flag);
	}
}
