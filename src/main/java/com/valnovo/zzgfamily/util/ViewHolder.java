/*
 * Caches the child views of an item view so adapter rows can be reused. from() attaches a holder
 * to the view's tag on first use and returns that same holder afterwards. findView looks each id
 * up once and serves later calls from a SparseArray.
 */
package com.valnovo.zzgfamily.util;

import android.util.SparseArray;
import android.view.View;

/**
 * View优化持有者类
 * <p>用于优化ListView等适配器的View重用</p>
 * <p>采用SparseArray缓存已查找的View，避免重复findViewById</p>
 */
public final class ViewHolder {
    /** View缓存 */
    private final SparseArray<View> viewCache;
    /** 关联的View */
    private View view;

    /**
     * 构造方法
     * @param view 要优化的View
     */
    public ViewHolder(View view) {
        this.view = view;
        viewCache = new SparseArray<>();
        // 将ViewHolder设置为View的Tag，便于后续获取
        view.setTag(this);
    }

    /**
     * 从View获取或创建ViewHolder
     * <p>如果View已有ViewHolder则返回现有实例，否则创建新实例</p>
     * @param view 要获取ViewHolder的View
     * @return ViewHolder实例
     */
    public static ViewHolder from(View view) {
        // Any non-null tag is cast to ViewHolder, so the view's tag must not hold anything else.
        return view.getTag() == null ? new ViewHolder(view) : (ViewHolder) view.getTag();
    }

    /**
     * 查找并缓存子View
     * @param viewId 子View的ID
     * @param <T> View类型
     * @return 子View实例
     */
    public final <T extends View> T findView(int viewId) {
        View childView = viewCache.get(viewId);
        if (childView == null) {
            // An id that is not found caches null, and the next call looks it up again because get
            // also returns null for it.
            childView = this.view.findViewById(viewId);
            viewCache.put(viewId, childView);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // at the caller's assignment.
        return (T) childView;
    }
}
