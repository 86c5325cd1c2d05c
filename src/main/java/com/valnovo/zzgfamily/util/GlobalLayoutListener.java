/*
 * Records the content view's height on the first layout pass, then calls AppHelper.resizeContent
 * on every pass, including the first.
 */
package com.valnovo.zzgfamily.util;

import android.view.ViewTreeObserver;

final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	private AppHelper owner;
	
	GlobalLayoutListener(AppHelper owner) {
		this.owner = owner;
	}
	
	@Override
	public void onGlobalLayout() {
		if(owner.initialLayout) {
			// 初始化原始内容视图高度
			owner.originalHeight = owner.contentView.getHeight();
			// Cleared so later passes do not overwrite the stored original height.
			owner.initialLayout = false;
		}
		AppHelper.resizeContent(owner);
	}

}
