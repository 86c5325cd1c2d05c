/*
 * Binds the hot sign-up fragment's list and swipe-refresh layout by view ID, and clears both
 * references again on unbind.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnovo.zzgfamily.R;

public class HotSignUpFragment$$ViewBinder<T extends HotSignUpFragment> implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name in its message when the ID is not
        // found in source.
        view = finder.findRequiredView(source, R.id.contri_rec, "field 'mContriRec'");
        target.mContriRec = finder.castView(view, R.id.contri_rec, "field 'mContriRec'");

        view = finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeLayout'");
        target.mSwipeLayout = finder.castView(view, R.id.swipe_layout, "field 'mSwipeLayout'");
    }

  @Override
  public void unbind(T target) {
    // Nulling the fields is why the fragment checks mSwipeLayout for null once its views are
    // released.
    target.mContriRec = null;

    target.mSwipeLayout = null;
  }
}
