package com.valnovo.zzgfamily.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * item的移动的状态的回调
 */
public interface ItemTouchCallback {
    /**
     * 当Item 移动时调用
     */
    void onItemMove(int oldPosition, int newPosition);

    /**
     * 当Item处于拖动或滑动状态的时候调用
     */
    void onItemSelected(RecyclerView.ViewHolder viewHolder);

    /**
     * 当Item完成拖动或滑动时调用
     */
    void onItemClear(RecyclerView.ViewHolder viewHolder);
}
