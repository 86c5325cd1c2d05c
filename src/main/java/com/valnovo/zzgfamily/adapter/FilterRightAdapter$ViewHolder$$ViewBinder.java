/*
 * Binds the image and title fields of FilterRightAdapter.ViewHolder. bind finds each id in the row
 * as a required view, so a missing id fails at bind time, and casts it to the field's type; unbind
 * nulls both fields.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnovo.zzgfamily.R;

public class FilterRightAdapter$ViewHolder$$ViewBinder<T extends FilterRightAdapter.ViewHolder> implements ViewBinder<T> {
    public void bind(final Finder finder, final T target, Object source) {
        target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    }

    public void unbind(T target) {
        target.ivImage = null;
        target.tvTitle = null;
    }
}
