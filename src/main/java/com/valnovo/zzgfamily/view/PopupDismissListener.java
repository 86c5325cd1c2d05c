/*
 * Runs when the dropdown window closes. Changed favourites are pushed back into the tab bar and
 * delete mode is turned off. The selected tab's index and item are then reported through the
 * callback, and its selected style is applied again.
 */
package com.valnovo.zzgfamily.view;

import android.widget.PopupWindow;

import com.valnovo.zzgfamily.view.TitleBarHorizontalScrollView.Flag;

/**
 * PopUpwindow关闭监听器<br>
 * 1重置navBar样式，2收起删除按钮，3调用itemExistSelected回调
 */
final class PopupDismissListener implements PopupWindow.OnDismissListener {

	private TitleBarHorizontalScrollView titleBar;

	PopupDismissListener(TitleBarHorizontalScrollView titleBar) {
		this.titleBar = titleBar;
	}

	@Override
	public void onDismiss() {
		// isExistChange is read once, so setItems and both callback calls all see the same answer.
		boolean existChange = titleBar.isExistChange();
		if (existChange) {
			titleBar.setItems(titleBar.favItems);
		}
		if (titleBar.existGrid.isDel()) {
			titleBar.toggleDelBtn(false);
		}
		// The index is computed after setItems may have replaced the tabs, so it matches the new
		// order when used to read titleBar.items.
		int position = titleBar.getExistItemIdx(titleBar.selectedTitle);
		if (titleBar.callback != null) {
			titleBar.callback.hideDropdown(existChange);
			titleBar.callback.itemExistSelected(position, titleBar.items.get(position), existChange);
		}
		titleBar.setSelectedStyleByByTitle(titleBar.selectedTitle, new Flag());
	}
}
