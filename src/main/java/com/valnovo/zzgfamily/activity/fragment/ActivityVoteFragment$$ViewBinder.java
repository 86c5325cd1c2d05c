/*
 * Binds the vote fragment's recycler view and swipe-refresh layout by id, throwing if either is
 * missing from the source. unbind nulls both so the fragment stops holding them.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.valnovo.zzgfamily.R;

public class ActivityVoteFragment$$ViewBinder<T extends com.valnovo.zzgfamily.activity.fragment.ActivityVoteFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // The description string only labels the failure message.
    view = finder.findRequiredView(source, R.id.contri_rec_055e, "field 'mContriRec'");
    target.mContriRec = finder.castView(view, R.id.contri_rec_055e, "field 'mContriRec'");
    view = finder.findRequiredView(source, R.id.contribute_swipe, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.contribute_swipe, "field 'mSwipeLayout'");
  }

  @Override public void unbind(T target) {
    target.mContriRec = null;
    target.mSwipeLayout = null;
  }
}
