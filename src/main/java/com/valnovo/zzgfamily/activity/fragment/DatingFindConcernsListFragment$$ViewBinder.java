/*
 * Connects the concerns-list fragment's recycler view and refresh layout to views found in the
 * given source, and sets both fields back to null on unbind. No listeners are wired here, so the
 * fragment attaches its own. Both lookups are required, so a missing id raises an error during
 * bind.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import com.valnovo.zzgfamily.R;

// Generated code from Butter Knife. Do not modify!
public class DatingFindConcernsListFragment$$ViewBinder<T extends com.valnovo.zzgfamily.activity.fragment.DatingFindConcernsListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lovelist_item_recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.lovelist_item_recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.lovelist_item_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.lovelist_item_refresh, "field 'refresh'");
  }

  @Override public void unbind(T target) {
    target.recyclerview = null;
    target.refresh = null;
  }
}
