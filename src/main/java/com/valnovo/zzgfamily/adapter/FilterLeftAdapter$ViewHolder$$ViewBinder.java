/*
 * Binds the two annotated fields of FilterLeftAdapter.ViewHolder. bind looks each id up in the row
 * as a required view, so a layout without it fails at bind time, and casts it to the field's type;
 * unbind sets both fields back to null.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnovo.zzgfamily.R;

public class FilterLeftAdapter$ViewHolder$$ViewBinder<T extends FilterLeftAdapter.ViewHolder> implements ViewBinder<T> {
    public void bind(final Finder finder, final T target, Object source) {
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.llRootView = finder.castView((View) finder.findRequiredView(source, R.id.ll_root_view, "field 'llRootView'"), R.id.ll_root_view, "field 'llRootView'");
    }

    public void unbind(T target) {
        target.tvTitle = null;
        target.llRootView = null;
    }
}
