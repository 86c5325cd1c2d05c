/*
 * Tapping the footer puts MsgListView into its loading state, which shows the footer's progress
 * view.
 */
package com.valnovo.zzgfamily.activity.chatrelative;

import android.view.View;

final class FooterClickListener implements View.OnClickListener {
   private MsgListView listView;

   FooterClickListener(MsgListView listView) {
      super();
      this.listView = listView;
   }

   public final void onClick(View view) {
      this.listView.startLoadMore();
   }
}
