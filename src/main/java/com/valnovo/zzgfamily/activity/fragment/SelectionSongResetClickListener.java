/*
 * Discards a recorded voice wish by hiding the playback panel, showing the recording panel, and
 * restoring the round record-button background. It also clears voicePath and recordSeconds, so
 * confirming in mode B needs a new recording.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Build;
import android.view.View;

import com.valnovo.zzgfamily.R;

final class SelectionSongResetClickListener implements View.OnClickListener {
    private SelectionSongFragment fragment;

    SelectionSongResetClickListener(SelectionSongFragment ssf) {
        this.fragment = ssf;
    }

    @Override
    public final void onClick(View v) {
        fragment.playbackLayout.setVisibility(View.GONE);
        fragment.recordingLayout.setVisibility(View.VISIBLE);
        // setBackground exists only from API 16, so older devices keep their current background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            fragment.recordButton.setBackground(fragment.getResources().getDrawable(R.drawable.button_circle));
        }
        fragment.voicePath = "";
        fragment.recordSeconds = 0;
    }
}
