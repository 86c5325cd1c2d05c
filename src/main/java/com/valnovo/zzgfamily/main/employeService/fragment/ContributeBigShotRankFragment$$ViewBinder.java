/*
 * Connects the rank fragment's views to its fields. bind looks up each of five views by resource
 * id in the source, casts it to the field's type and assigns it. unbind sets the same five fields
 * back to null. Every lookup is required, so binding fails with an error naming the field when an
 * id is absent from the layout.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.valnovo.zzgfamily.R;

public class ContributeBigShotRankFragment$$ViewBinder<T extends com.valnovo.zzgfamily.main.employeService.fragment.ContributeBigShotRankFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.contribute_list, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.contribute_list, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.contribute_swipe, "field 'mSwipeLayout'");
        target.mSwipeLayout = finder.castView(view, R.id.contribute_swipe, "field 'mSwipeLayout'");
        view = finder.findRequiredView(source, R.id.my_sort_contri_count, "field 'mSortCount'");
        target.mSortCount = finder.castView(view, R.id.my_sort_contri_count, "field 'mSortCount'");
        view = finder.findRequiredView(source, R.id.my_sort_rank, "field 'mSortRank'");
        target.mSortRank = finder.castView(view, R.id.my_sort_rank, "field 'mSortRank'");
        view = finder.findRequiredView(source, R.id.my_portraitpath, "field 'mPortraitPath'");
        target.mPortraitPath = finder.castView(view, R.id.my_portraitpath, "field 'mPortraitPath'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields marks the view as gone. showRankList and showUserRank test these
        // fields and return early once they are null.
        target.mRecyclerView = null;
        target.mSwipeLayout = null;
        target.mSortCount = null;
        target.mSortRank = null;
        target.mPortraitPath = null;
    }
}
