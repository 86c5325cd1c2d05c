/*
 * Touch listener for the video that turns horizontal drags into seeks. Each move is measured from
 * the last recorded point, which is kept in the activity's touchDownX and touchDownY. A mostly
 * horizontal move past the activity's fiveDp threshold seeks forward or back by its absolute
 * horizontal distance. The listener returns true for every event.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.view.MotionEvent;
import android.view.View;

final class VideoTouchListener implements View.OnTouchListener {

	private VideoPlayActivity activity;

	VideoTouchListener(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		float currentX = event.getX();
		float currentY = event.getY();
		float deltaX;
		float deltaY;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			activity.touchDownX = currentX;
			activity.touchDownY = currentY;
			break;
		case MotionEvent.ACTION_MOVE:
			deltaX = currentX - activity.touchDownX;
			deltaY = currentY - activity.touchDownY;
			float absX = Math.abs(deltaX);
			float absY = Math.abs(deltaY);
			boolean isVerticalScroll = false;
			// With both axes past fiveDp, the move is vertical when Y is larger. Only Y past means
			// vertical, and only X past means horizontal. Any other case, including neither axis
			// past, breaks out and keeps the old point.
			if (absX > activity.fiveDp && absY > activity.fiveDp) {
				if (absX < absY)
					isVerticalScroll = true;
			} else if (absX < activity.fiveDp && absY > activity.fiveDp) {
				isVerticalScroll = true;
			} else if (!(absX > activity.fiveDp && absY < activity.fiveDp)) {
				break;
			}
			if (!isVerticalScroll) {
				if (deltaX > 0)
					VideoPlayActivity.seekForward(activity, absX);
				else if (deltaX < 0)
					VideoPlayActivity.seekBackward(activity, absX);
			}
			// The reference point moves after each handled move, so a long drag seeks in
			// successive steps.
			activity.touchDownX = currentX;
			activity.touchDownY = currentY;
			break;
		case MotionEvent.ACTION_UP:
			v.performClick();
			activity.touchDownX = 0;
			activity.touchDownY = 0;
		}
		return true;
	}

}
