/*
 * Callback that MsgListView fires when a pull past the header height is released.
 */
package com.valnovo.zzgfamily.activity.chatrelative;

public interface XListViewListener {
   void onRefresh();
}
