/*
 * Overrides measuring so the view ignores the video's aspect ratio. getDefaultSize takes the size
 * from the measure spec when the spec is AT_MOST or EXACTLY, and falls back to the stored
 * videoWidth and videoHeight only when it is UNSPECIFIED. Those fields start at 0 and change only
 * through the two setters, which do not request a new layout.
 */
package com.valnovo.zzgfamily.ccm.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that fills its space: it measures to the size it is given, or to the video's size
 * once that is known and no size is given.
 */
public class FullScreenVideoView extends VideoView {

	private int videoWidth;
	private int videoHeight;

	public FullScreenVideoView(Context context) {
		super(context);
	}

	public FullScreenVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FullScreenVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Example: with an exact spec of 1080 and a videoWidth of 640, the width is 1080.
		int width = getDefaultSize(videoWidth, widthMeasureSpec);
		int height = getDefaultSize(videoHeight, heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	public void setVideoWidth(int videoWidth) {
		this.videoWidth = videoWidth;
	}

	public void setVideoHeight(int videoHeight) {
		this.videoHeight = videoHeight;
	}
}
