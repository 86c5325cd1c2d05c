/*
 * After the first layout, stores the header content's height in MsgListView.headerHeight, the pull
 * distance past which a release starts a refresh. It then unregisters itself so it runs only once.
 */
package com.valnovo.zzgfamily.activity.chatrelative;

import android.view.ViewTreeObserver;

final class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   private MsgListView listView;

   HeaderLayoutListener(MsgListView listView) {
      this.listView = listView;
   }

   @SuppressWarnings("deprecation")
   @Override
   public final void onGlobalLayout() {
      this.listView.headerHeight = this.listView.headerContentView.getHeight();
      this.listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
   }
}
