/*
 * ButterKnife binder for HeaderOperationView. bind looks up the required gv_operation view in
 * source and stores it in the target's gvOperation field, and unbind sets that field back to null.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnovo.zzgfamily.R;

public class HeaderOperationView$$ViewBinder<T extends HeaderOperationView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error ButterKnife raises when the id is absent
    // from source.
    view = finder.findRequiredView(source, R.id.gv_operation, "field 'gvOperation'");
    target.gvOperation = finder.castView(view, R.id.gv_operation, "field 'gvOperation'");
  }

  @Override public void unbind(T target) {
    target.gvOperation = null;
  }
}
