/*
 * Binds the image, title and subtitle fields of HeaderOperationAdapter.ViewHolder. bind finds each
 * id in the row as a required view, so a layout lacking one fails at bind time, and casts it to
 * the field's type; unbind nulls all three fields so the holder no longer references the row
 * views.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnovo.zzgfamily.R;

public class HeaderOperationAdapter$ViewHolder$$ViewBinder<T extends HeaderOperationAdapter.ViewHolder> implements ViewBinder<T> {
    public void bind(final Finder finder, final T target, Object source) {
        target.givImage = finder.castView((View) finder.findRequiredView(source, R.id.giv_image, "field 'givImage'"), R.id.giv_image, "field 'givImage'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvSubtitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_subtitle, "field 'tvSubtitle'"), R.id.tv_subtitle, "field 'tvSubtitle'");
    }

    public void unbind(T target) {
        target.givImage = null;
        target.tvTitle = null;
        target.tvSubtitle = null;
    }
}
