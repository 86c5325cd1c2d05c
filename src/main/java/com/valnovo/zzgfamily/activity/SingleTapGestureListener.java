/*
 * Reacts to confirmed single taps on the sign detail screen. If a popup is showing or the input
 * panel is visible, the tap closes the panel, clears the commit label's background, hides the
 * keyboard and notifies the activity. Otherwise it schedules ToggleBarRunnable to run 300 ms
 * later.
 */
package com.valnovo.zzgfamily.activity;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.valnovo.zzgfamily.R;

public final class SingleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    final SignDetailActivity activity;

    SingleTapGestureListener(SignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        if (this.activity.popupShown || this.activity.inputPanel.getVisibility() == View.VISIBLE) {
            this.activity.inputPanel.setVisibility(View.GONE);
            this.activity.findViewById(R.id.detail_commit_txt).setBackgroundColor(
                    this.activity.getResources().getColor(android.R.color.transparent));
            this.activity.hideSoftInputView();
            this.activity.onInputPanelHidden();
        } else {
            Handler handler = new Handler();
            // ToggleBarRunnable checks clicked only after the delay, so a JsBridge call made
            // within those 300 ms cancels the toggle.
            handler.postDelayed(new ToggleBarRunnable(this), 300L);
        }

        // Returning false leaves the event unconsumed.
        return false;
    }
}
