package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class DatingFindActiveAllListFragment$$ViewBinder<T extends com.valnovo.zzgfamily.activity.fragment.DatingFindActiveAllListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A single lookup of the search field wires up its field, its text watcher and its touch
    // listener.
    view = finder.findRequiredView(source, 2131689802, "field 'seachbar', method 'onTextChanged', and method 'onTouch'");
    target.seachbar = finder.castView(view, 2131689802, "field 'seachbar'");
    ((TextView) view).addTextChangedListener(new android.text.TextWatcher() {
      @Override public void onTextChanged(
        CharSequence s,
        int start,
        int before,
        int count
      ) {
        target.onTextChanged(s, start, before, count);
      }
      // Only onTextChanged forwards to the fragment; the other two watcher callbacks do nothing.
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override public void afterTextChanged(android.text.Editable s) {
      }
    });
    view.setOnTouchListener(new android.view.View.OnTouchListener() {
      @Override public boolean onTouch(
        android.view.View p0,
        android.view.MotionEvent p1
      ) {
        return target.onTouch(p0, p1);
      }
    });
    view = finder.findRequiredView(source, 2131689800, "field 'mFanHui' and method 'onBack'");
    target.mFanHui = finder.castView(view, 2131689800, "field 'mFanHui'");
    // The debouncing listener drops clicks that come in quick succession, so a double tap on back
    // or search runs once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBack();
        }
      });
    view = finder.findRequiredView(source, 2131690351, "field 'mSearchBtn' and method 'onSearch'");
    target.mSearchBtn = finder.castView(view, 2131690351, "field 'mSearchBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSearch();
        }
      });
    view = finder.findRequiredView(source, 2131690353, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131690353, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131690352, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, 2131690352, "field 'refreshLayout'");
  }

  /**
   * Clears the view references so the fragment holds no views after its view is destroyed; code
   * that runs later must check for null.
   */
  @Override public void unbind(T target) {
    target.seachbar = null;
    target.mFanHui = null;
    target.mSearchBtn = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
