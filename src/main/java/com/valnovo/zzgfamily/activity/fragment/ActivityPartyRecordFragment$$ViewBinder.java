/*
 * Binds the activity-front fragment's tab strip and pager by id and throws if either is missing.
 * unbind clears both fields.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.valnovo.zzgfamily.R;

public class ActivityPartyRecordFragment$$ViewBinder<T extends com.valnovo.zzgfamily.activity.fragment.ActivityPartyRecordFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    // Each cast targets the field's declared type, so the view in the layout must be compatible
    // with it.
    view = finder.findRequiredView(source, R.id.tabs_0273, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs_0273, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.activity_viewpager_0274, "field 'mActivityViewpager'");
    target.mActivityViewpager = finder.castView(view, R.id.activity_viewpager_0274, "field 'mActivityViewpager'");
  }

  @Override public void unbind(T target) {
    target.mTabs = null;
    target.mActivityViewpager = null;
  }
}
