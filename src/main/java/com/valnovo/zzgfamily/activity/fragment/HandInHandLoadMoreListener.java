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
        // page goes up before the search, which reads it, so the next page is requested.
        fragment.page = (fragment.page + 1);
        fragment.searchMembers(fragment.searchKeyword);
    }
}
