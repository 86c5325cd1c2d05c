/*
 * Runnable built by CoursewareListCallback that calls smoothScrollBy on the inner ListView of that
 * callback's fragment, using the view's height as read when it runs.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.widget.ListView;

final class ScrollListRunnable implements Runnable {
    //调用ListView的smoothScrollBy方法来滚动控件
    private CoursewareListCallback owner;

    ScrollListRunnable(CoursewareListCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.fragment.listView.getRefreshableView().smoothScrollBy(0,
                owner.fragment.listView.getRefreshableView().getHeight());
    }
}
