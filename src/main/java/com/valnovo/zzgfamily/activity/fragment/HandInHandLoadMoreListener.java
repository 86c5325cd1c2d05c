package com.valnovo.zzgfamily.activity.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Moves to the next page and repeats the search with the current keyword.
 */
final class HandInHandLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener
{
    private DatingHandInHandFragment fragment;

    HandInHandLoadMoreListener(DatingHandInHandFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested()
    {
        // pageNo goes up before the search, which reads it, so the next page is requested.
        fragment.pageNo = (fragment.pageNo + 1);
        fragment.searchMembers(fragment.keyword);
    }
}
