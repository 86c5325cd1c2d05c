package com.valnovo.zzgfamily.activity.fragment;

import android.support.v7.widget.GridLayoutManager;

final class ApplyMenuSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  private ApplyMenuFragment fragment;

  ApplyMenuSpanSizeLookup(ApplyMenuFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public int getSpanSize(int position) {
    // Level-2 menus take four spans and every other entry takes one.
    return fragment.menus.get(position).getLevel() == 2 ? 4 : 1;
  }

}
