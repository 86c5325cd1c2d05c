/*
 * Looks up every view the dating discover fragment declares with @Bind in the inflated source and
 * stores it in the matching field, then attaches click listeners that forward taps to the
 * fragment's handlers. bind must run before the fragment touches any of these fields, and unbind
 * clears the same twenty fields afterwards. Each lookup is required, so a layout missing any of
 * these ids fails at bind time instead of leaving a null field.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valnovo.zzgfamily.R;

/**
 * The bound type T is the fragment or a subclass of it, and the binder writes the fragment's
 * package-private fields directly.
 */
public class DatingFindMainFragment$$ViewBinder<T extends com.valnovo.zzgfamily.activity.fragment.DatingFindMainFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous click listeners below capture it. findRequiredView
   * throws with the quoted description in its message when the id is absent from source, and
   * castView throws the same way when the found view is not of the field's type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
    target.mscroll = finder.castView(finder.findRequiredView(source, R.id.mscroll, "field 'mscroll'"), R.id.mscroll, "field 'mscroll'");
    // The same View is both stored in the field and given a listener, which is why it is held in
    // the local view instead of being looked up inline like the plain fields.
    view = finder.findRequiredView(source, R.id.whogoin_LL, "field 'whogoinLL' and method 'onClickFrist'");
    target.whogoinLL = finder.castView(view, R.id.whogoin_LL, "field 'whogoinLL'");
    // DebouncingOnClickListener drops clicks on any debounced view that arrive before its posted
    // re-enable has run on the main thread, so a quick double tap fires onClickFrist once. All
    // four entry rows share onClickFrist, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFrist(v);
      }
    });
    view = finder.findRequiredView(source, R.id.wholoveme_LL, "field 'wholovemeLL' and method 'onClickFrist'");
    target.wholovemeLL = finder.castView(view, R.id.wholoveme_LL, "field 'wholovemeLL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFrist(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ilovewho_LL, "field 'ilovewhoLL' and method 'onClickFrist'");
    target.ilovewhoLL = finder.castView(view, R.id.ilovewho_LL, "field 'ilovewhoLL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFrist(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mutuallove_LL, "field 'mutualloveLL' and method 'onClickFrist'");
    target.mutualloveLL = finder.castView(view, R.id.mutuallove_LL, "field 'mutualloveLL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFrist(v);
      }
    });
    target.mDatingFindLayout = finder.castView(finder.findRequiredView(source, R.id.dating_find_layout, "field 'mDatingFindLayout'"), R.id.dating_find_layout, "field 'mDatingFindLayout'");
    target.mDatingFindActiveLayout = finder.castView(finder.findRequiredView(source, R.id.dating_find_active_layout, "field 'mDatingFindActiveLayout'"), R.id.dating_find_active_layout, "field 'mDatingFindActiveLayout'");
    target.whogoinImg = finder.castView(finder.findRequiredView(source, R.id.whogoin_img, "field 'whogoinImg'"), R.id.whogoin_img, "field 'whogoinImg'");
    target.ilovewhoImg = finder.castView(finder.findRequiredView(source, R.id.ilovewho_img, "field 'ilovewhoImg'"), R.id.ilovewho_img, "field 'ilovewhoImg'");
    target.wholovemeImg = finder.castView(finder.findRequiredView(source, R.id.wholoveme_img, "field 'wholovemeImg'"), R.id.wholoveme_img, "field 'wholovemeImg'");
    target.mutualloveImg = finder.castView(finder.findRequiredView(source, R.id.mutuallove_img, "field 'mutualloveImg'"), R.id.mutuallove_img, "field 'mutualloveImg'");
    target.whogoinnum = finder.castView(finder.findRequiredView(source, R.id.whogoin_num, "field 'whogoinnum'"), R.id.whogoin_num, "field 'whogoinnum'");
    target.ilovewhonum = finder.castView(finder.findRequiredView(source, R.id.ilovewho_num, "field 'ilovewhonum'"), R.id.ilovewho_num, "field 'ilovewhonum'");
    target.wholovemenum = finder.castView(finder.findRequiredView(source, R.id.wholoveme_num, "field 'wholovemenum'"), R.id.wholoveme_num, "field 'wholovemenum'");
    target.mutuallovenum = finder.castView(finder.findRequiredView(source, R.id.mutuallove_num, "field 'mutuallovenum'"), R.id.mutuallove_num, "field 'mutuallovenum'");
    target.mImageFlow = finder.castView(finder.findRequiredView(source, R.id.image_flow, "field 'mImageFlow'"), R.id.image_flow, "field 'mImageFlow'");
    view = finder.findRequiredView(source, R.id.lookmore_all, "field 'mlook_moreAll' and method 'onLookMoreAll'");
    target.mlook_moreAll = finder.castView(view, R.id.lookmore_all, "field 'mlook_moreAll'");
    // Unlike the entry rows, this listener calls onLookMoreAll with no argument, matching that
    // handler's empty parameter list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLookMoreAll();
      }
    });
    target.top5Tabs = finder.castView(finder.findRequiredView(source, R.id.top5_tabs, "field 'top5Tabs'"), R.id.top5_tabs, "field 'top5Tabs'");
    target.top5Viewpager = finder.castView(finder.findRequiredView(source, R.id.top5_viewpager, "field 'top5Viewpager'"), R.id.top5_viewpager, "field 'top5Viewpager'");
  }

  /**
   * Only the field references are cleared. The click listeners set in bind stay on the views and
   * keep holding target until those views are released.
   */
  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.mscroll = null;
    target.whogoinLL = null;
    target.wholovemeLL = null;
    target.ilovewhoLL = null;
    target.mutualloveLL = null;
    target.mDatingFindLayout = null;
    target.mDatingFindActiveLayout = null;
    target.whogoinImg = null;
    target.ilovewhoImg = null;
    target.wholovemeImg = null;
    target.mutualloveImg = null;
    target.whogoinnum = null;
    target.ilovewhonum = null;
    target.wholovemenum = null;
    target.mutuallovenum = null;
    target.mImageFlow = null;
    target.mlook_moreAll = null;
    target.top5Tabs = null;
    target.top5Viewpager = null;
  }
}
