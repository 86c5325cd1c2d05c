/*
 * Stores a title and a Flag and, when run, applies setSelectedStyleByByTitle with them, so that
 * call can be posted as a Runnable.
 */
package com.valnovo.zzgfamily.view;

import com.valnovo.zzgfamily.view.TitleBarHorizontalScrollView.Flag;

final class SelectedTitleStyleRunnable implements Runnable {

	private TitleBarHorizontalScrollView titleBar;

	private String title;

	private Flag flag;

	SelectedTitleStyleRunnable(TitleBarHorizontalScrollView titleBar, String title, Flag flag) {
		this.titleBar = titleBar;
		this.title = title;
		this.flag = flag;
	}

	@Override
	public void run() {
		titleBar.setSelectedStyleByByTitle(title, flag);
	}
}
