/*
 * Adapts ItemTouchHelper to an ItemTouchCallback adapter. Items drag in all four directions but
 * never swipe, and moves, selection and release are forwarded to the adapter. Long-press dragging
 * stays off until setLongPressDragEnabled(true) is called.
 */
package com.valnovo.zzgfamily.util;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.valnovo.zzgfamily.adapter.ItemTouchCallback;

public final class DragItemCallback extends ItemTouchHelper.Callback {

	private ItemTouchCallback adapter;
	private boolean longPressDragEnabled;

	public DragItemCallback(ItemTouchCallback adapter) {
		this.adapter = adapter;
	}
	
	public final boolean setLongPressDragEnabled(boolean longPressDragEnabled) {
		// Returns the value just assigned.
		return this.longPressDragEnabled = longPressDragEnabled;
	}
	
	@Override
	public final boolean isLongPressDragEnabled() {
		return longPressDragEnabled;
	}
	
	@Override
	public final boolean isItemViewSwipeEnabled() {
		return false;
	}

	@Override
	public final int getMovementFlags(RecyclerView rv, RecyclerView.ViewHolder vh) {
		int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
		int swipeFlags = 0;
		return makeMovementFlags(dragFlags, swipeFlags);
	}

	@Override
	public final boolean onMove(RecyclerView rv, RecyclerView.ViewHolder src, RecyclerView.ViewHolder target) {
		// Forwards the source and target adapter positions; returning true tells ItemTouchHelper
		// that the move happened.
		adapter.onItemMove(src.getAdapterPosition(), target.getAdapterPosition());
		return true;
	}

	@Override
	public final void onSwiped(RecyclerView.ViewHolder vh, int i) {
		
	}

	@Override
	public final void onSelectedChanged(RecyclerView.ViewHolder vh, int i){
		// Only a non-idle state reaches the adapter here; the end of the gesture is reported
		// through clearView.
		if (i != ItemTouchHelper.ACTION_STATE_IDLE) {
			adapter.onItemSelected(vh);
		}
	}

	@Override
	public final void clearView(RecyclerView rv, RecyclerView.ViewHolder vh) {
		// Skipped while RecyclerView is computing layout, so the adapter is not notified in the
		// middle of a layout pass.
		if(rv.isComputingLayout()) return;
		adapter.onItemClear(vh);
	}
	
}
