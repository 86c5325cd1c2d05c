package com.valnovo.zzgfamily.activity.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class CommentRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>
{
    private AllCommentFragment fragment;

    CommentRefreshListener(AllCommentFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        fragment.page = 1;
        fragment.loadComments();
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        // Derived from the rows already shown, so a failed request asks for the same page again.
        fragment.page = fragment.comments.size() / fragment.pageSize + 1;
        fragment.loadComments();
    }
}
