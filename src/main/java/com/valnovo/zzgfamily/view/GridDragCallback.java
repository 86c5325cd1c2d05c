/*
 * Reacts to drags in the favourite grid. Only downward drags reorder favItems, with animation.
 * Afterwards the selected title's new index is looked up and its selected style is applied again.
 */
package com.valnovo.zzgfamily.view;

import com.valnovo.zzgfamily.view.DragGridView.DragAction;
import com.valnovo.zzgfamily.view.TitleBarHorizontalScrollView.Flag;

final class GridDragCallback implements DragGridView.OnDragItemCallback {

	private TitleBarHorizontalScrollView titleBar;

	GridDragCallback(TitleBarHorizontalScrollView titleBar) {
		this.titleBar = titleBar;
	}

	@Override
	public void onDrag(DragAction dragAction, int fromPosition, int toPosition) {
		// Slot 0 can neither be dragged nor have another item dropped onto it.
		if (fromPosition == 0 || toPosition == 0) {
			return;
		}
		if (dragAction == DragAction.DRAG_DOWN) {
			titleBar.existGrid.swapItemsAnim(titleBar.favItems, fromPosition, toPosition);
			int index = titleBar.getExistItemIdx(titleBar.selectedTitle);
			/** 移动后重新设置状态栏元素样式 */
			titleBar.setExitGirdItemSeletedStyle(index, new Flag());
		}
	}
}
