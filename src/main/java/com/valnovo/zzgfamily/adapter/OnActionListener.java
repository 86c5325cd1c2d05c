/*
 * Callback through which RequestSongAdapter hands a clicked wish bar to its owner.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;

public interface OnActionListener {

     void onAction(View view);

}
