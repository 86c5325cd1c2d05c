/*
 * Connects ContributeThemeFragment's view fields to the inflated layout by id and clears them
 * again on unbind. bind looks up each required view, casts it to the field's type and assigns it;
 * the contribute view also gets a ThemeClickListener. unbind sets the same six fields to null, so
 * the fragment holds no views after teardown.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valnovo.zzgfamily.R;

public class ContributeThemeFragment$$ViewBinder<T extends ContributeThemeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the given field if the id is absent, so the
    // layout must contain every bound id.
    view = finder.findRequiredView(source, R.id.contribute, "field 'mContribute' and method 'onClick'");
    target.mContribute = finder.castView(view, R.id.contribute, "field 'mContribute'");
    view.setOnClickListener(new ThemeClickListener(target));
    target.mContriDesc = finder.castView(finder.findRequiredView(source, R.id.contri_desc, "field 'mContriDesc'"), R.id.contri_desc, "field 'mContriDesc'");
    target.mContriType = finder.castView(finder.findRequiredView(source, R.id.contri_type, "field 'mContriType'"), R.id.contri_type, "field 'mContriType'");
    target.mContriStartDate = finder.castView(finder.findRequiredView(source, R.id.contri_start_date, "field 'mContriStartDate'"), R.id.contri_start_date, "field 'mContriStartDate'");
    target.mContriEndDate = finder.castView(finder.findRequiredView(source, R.id.contri_end_date, "field 'mContriEndDate'"), R.id.contri_end_date, "field 'mContriEndDate'");
    target.mContributeImgs = finder.castView(finder.findRequiredView(source, R.id.contribute_imgs, "field 'mContributeImgs'"), R.id.contribute_imgs, "field 'mContributeImgs'");
  }

  @Override public void unbind(T target) {
    target.mContribute = null;
    target.mContriDesc = null;
    target.mContriType = null;
    target.mContriStartDate = null;
    target.mContriEndDate = null;
    target.mContributeImgs = null;
  }
}
