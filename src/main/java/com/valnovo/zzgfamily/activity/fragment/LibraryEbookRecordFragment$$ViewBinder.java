/*
 * Copies the e-book record fragment's recycler list and pull-to-refresh layout out of the inflated
 * view into its fields on bind, and clears both on unbind. Each id goes through findRequiredView,
 * so a layout missing either one fails during bind rather than leaving a field null.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnovo.zzgfamily.R;

public class LibraryEbookRecordFragment$$ViewBinder<T extends LibraryEbookRecordFragment> implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, final T target, Object source) {
        target.mContriRec = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.Contribution_Rec, "field 'mContriRec'"), R.id.Contribution_Rec, "field 'mContriRec'");
        target.mSwipeLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'"), R.id.swipeLayout, "field 'mSwipeLayout'");
    }

    @Override
    public void unbind(T target) {
        // After these resets, any later use of the two fields, as in showEbooks, sees null.
        target.mContriRec = null;
        target.mSwipeLayout = null;
    }

}
