/*
 * Binds the detail fragment's views into its fields by resource id and gives the submit view a
 * click listener built around the target. unbind clears the same fields afterwards.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnovo.zzgfamily.R;

public class ActivityPartyDetailFragment$$ViewBinder<T extends ActivityPartyDetailFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a description naming the field, which is reported if the id is absent
    // from the source view.
    view = finder.findRequiredView(source, R.id.fan_hui_image, "field 'mFanHuiImage'");
    target.mFanHuiImage = finder.castView(view, R.id.fan_hui_image, "field 'mFanHuiImage'");
    view = finder.findRequiredView(source, R.id.activity_name, "field 'mActivityName'");
    target.mActivityName = finder.castView(view, R.id.activity_name, "field 'mActivityName'");
    view = finder.findRequiredView(source, R.id.emp_no, "field 'mEmpNo'");
    target.mEmpNo = finder.castView(view, R.id.emp_no, "field 'mEmpNo'");
    view = finder.findRequiredView(source, R.id.place, "field 'mPlace'");
    target.mPlace = finder.castView(view, R.id.place, "field 'mPlace'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.call, "field 'mCall'");
    target.mCall = finder.castView(view, R.id.call, "field 'mCall'");
    view = finder.findRequiredView(source, R.id.ti_jiao, "field 'mTiJiao' and method 'onClick'");
    target.mTiJiao = finder.castView(view, R.id.ti_jiao, "field 'mTiJiao'");
    // Only the submit view gets a listener; it is created around the target fragment.
    view.setOnClickListener(new PartyDetailClickListener(target));
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
  }

  /**
   * Clearing each bound field stops the fragment from holding view references after its views are
   * gone.
   */
  @Override public void unbind(T target) {
    target.mFanHuiImage = null;
    target.mActivityName = null;
    target.mEmpNo = null;
    target.mPlace = null;
    target.mPhone = null;
    target.mCall = null;
    target.mTiJiao = null;
    target.mListView = null;
  }
}
