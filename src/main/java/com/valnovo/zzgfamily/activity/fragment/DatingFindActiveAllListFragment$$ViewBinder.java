/*
 * Connects the active-list fragment's fields to views found in the given source and routes the
 * view events to the fragment's handlers. The search bar gets a text watcher and a touch listener,
 * the back and search buttons get click listeners, and the recycler and refresh views are only
 * stored in fields. bind must run before the fragment touches those fields, and unbind sets all
 * five back to null. Every lookup is required, so an id missing from the source raises an error
 * during bind.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.valnovo.zzgfamily.R;

// Generated code from Butter Knife. Do not modify!
public class DatingFindActiveAllListFragment$$ViewBinder<T extends com.valnovo.zzgfamily.activity.fragment.DatingFindActiveAllListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one search-bar view feeds both the field and two listeners, so view is reused before it
    // is reassigned.
    view = finder.findRequiredView(source, R.id.seachbar, "field 'seachbar', method 'onTextChanged', and method 'onTouch'");
    target.seachbar = finder.castView(view, R.id.seachbar, "field 'seachbar'");
    ((TextView) view).addTextChangedListener(new android.text.TextWatcher() {
      // Only onTextChanged is forwarded; the before and after callbacks below are deliberately
      // empty.
      @Override public void onTextChanged(
        CharSequence s,
        int start,
        int before,
        int count
      ) {
        target.onTextChanged(s, start, before, count);
      }
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override public void afterTextChanged(android.text.Editable s) {
      }
    });
    // The fragment's return value is passed straight through, so returning false leaves the touch
    // unconsumed for the EditText's own handling.
    view.setOnTouchListener(new android.view.View.OnTouchListener() {
      @Override public boolean onTouch(
        android.view.View p0,
        android.view.MotionEvent p1
      ) {
        return target.onTouch(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.fan_hui_0148, "field 'mFanHui' and method 'onBack'");
    target.mFanHui = finder.castView(view, R.id.fan_hui_0148, "field 'mFanHui'");
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // released, so onBack cannot fire twice in a burst.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBack();
        }
      });
    view = finder.findRequiredView(source, R.id.search_btn_036f, "field 'mSearchBtn' and method 'onSearch'");
    target.mSearchBtn = finder.castView(view, R.id.search_btn_036f, "field 'mSearchBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSearch();
        }
      });
    // No listeners are attached to these two views here; the fragment registers its own refresh
    // listener and adapter.
    view = finder.findRequiredView(source, R.id.consignment_item_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.consignment_item_recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.consignment_item_refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.consignment_item_refresh, "field 'refreshLayout'");
  }

  /**
   * Nulling the fields after the view is destroyed lets the fragment detect an unbound view with a
   * null check.
   */
  @Override public void unbind(T target) {
    target.seachbar = null;
    target.mFanHui = null;
    target.mSearchBtn = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
