/*
 * Acts as ButterKnife's view binder for WebPageFragment: it assigns four view fields from the
 * views with matching ids and clears them again.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valnovo.zzgfamily.R;

public class WebPageFragment$$ViewBinder<T extends WebPageFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required, so binding fails when any of the four ids is missing from
   * the source; the label names the field in that failure.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webBackground, "field 'mWebBackground'");
    target.mWebBackground = finder.castView(view, R.id.webBackground, "field 'mWebBackground'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.loading, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.loading, "field 'mLoadingView'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'mUploadImage'");
    target.mUploadImage = finder.castView(view, R.id.imageView, "field 'mUploadImage'");
  }

  /**
   * Nulling the fields means the fragment holds no view references once unbound.
   */
  @Override public void unbind(T target) {
    target.mWebBackground = null;
    target.mWebView = null;
    target.mLoadingView = null;
    target.mUploadImage = null;
  }
}
