/*
 * Horizontally centered row for emoji page dots. The constructor decodes the selected and normal
 * dot bitmaps once, and detaching from the window recycles them.
 */
package com.valnovo.zzgfamily.util.chatmodle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.hyphenate.util.DensityUtil;
import com.valnovo.zzgfamily.R;

@SuppressLint("NewApi")
public class EaseEmojiconIndicatorView extends LinearLayout {

	private int dotSize = 12;
	
	private Bitmap selectedDot;
	private Bitmap normalDot;
	
	public EaseEmojiconIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Replaces the 12dp default with its pixel size for this screen density.
		dotSize = DensityUtil.dip2px(context, dotSize);
		selectedDot = BitmapFactory.decodeResource(context.getResources(), R.drawable.emojicon_dot_selected);
		normalDot = BitmapFactory.decodeResource(context.getResources(), R.drawable.emojicon_dot_normal);
		setGravity(Gravity.CENTER_HORIZONTAL);
	}
	
	public EaseEmojiconIndicatorView(Context context, AttributeSet attrs, int defStyle) {
		// Both other constructors pass null attrs, so XML attributes and defStyle are not applied.
		this(context, (AttributeSet)null);
	}
	public EaseEmojiconIndicatorView(Context context) {
		this(context, (AttributeSet)null);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Recycled bitmaps can't be drawn again, and only the constructor decodes them.
		if(selectedDot != null){
			selectedDot.recycle();
		}
		if(normalDot != null){
			normalDot.recycle();
		}
	}

}
