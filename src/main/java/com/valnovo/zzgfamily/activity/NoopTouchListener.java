/*
 * Touch listener returning false, so events are never consumed and normal handling continues.
 */
package com.valnovo.zzgfamily.activity;

import android.view.MotionEvent;
import android.view.View;

final class NoopTouchListener implements View.OnTouchListener {
	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		return false;
	}
}
