/*
 * Creates a new TextView that carries over the text colours, padding, background, gravity and
 * layout params of a given TextView, but not its text.
 */
package com.valnovo.zzgfamily.pubModel.pub;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CloneView  extends View{

	public CloneView(final Context context) {
		super(context);
	}

	@TargetApi(Build.VERSION_CODES.N)
	public final Object copyTextView(Object oldView) {
		TextView newView = new TextView(getContext());
		// Only the exact classes TextView and AppCompatTextView are copied from; any other object
		// gets a blank TextView, so the result is never null.
		switch (oldView.getClass().getName()) {
		case "android.widget.TextView":
		case "android.support.v7.widget.AppCompatTextView": {
			TextView oldTex = (TextView) oldView;
			// There is no try here, so params that are not LinearLayout.LayoutParams throw
			// ClassCastException out to the caller.
			LinearLayout.LayoutParams lparams = (LinearLayout.LayoutParams) oldTex.getLayoutParams();
			newView.setTextColor(oldTex.getTextColors());
			newView.setPadding(oldTex.getPaddingLeft(), oldTex.getPaddingTop(), oldTex.getPaddingRight(), oldTex.getPaddingBottom());
			newView.setBackground(oldTex.getBackground());
			newView.setGravity(oldTex.getGravity());
			newView.setLayoutParams(lparams);
			return newView;
		}
		}
		return newView;
	}
}
