package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ContributeBigShotRankFragment$$ViewBinder<T extends com.valnovo.zzgfamily.main.employeService.fragment.ContributeBigShotRankFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // Every view is required; a layout without one of these ids fails at bind time.
        view = finder.findRequiredView(source, 2131690026, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, 2131690026, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, 2131690025, "field 'mSwipeLayout'");
        target.mSwipeLayout = finder.castView(view, 2131690025, "field 'mSwipeLayout'");
        view = finder.findRequiredView(source, 2131690042, "field 'mSortCount'");
        target.mSortCount = finder.castView(view, 2131690042, "field 'mSortCount'");
        view = finder.findRequiredView(source, 2131690041, "field 'mSortRank'");
        target.mSortRank = finder.castView(view, 2131690041, "field 'mSortRank'");
        view = finder.findRequiredView(source, 2131690040, "field 'mPortraitPath'");
        target.mPortraitPath = finder.castView(view, 2131690040, "field 'mPortraitPath'");
    }

    @Override
    public void unbind(T target) {
        // Drops the view references so the fragment does not hold on to its destroyed view
        // hierarchy.
        target.mRecyclerView = null;
        target.mSwipeLayout = null;
        target.mSortCount = null;
        target.mSortRank = null;
        target.mPortraitPath = null;
    }
}
