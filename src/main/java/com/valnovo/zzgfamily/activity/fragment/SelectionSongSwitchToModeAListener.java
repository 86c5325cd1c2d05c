/*
 * Switches to mode A: hides the recording panel, shows the record prompt, and sets wishType to "A"
 * so that confirming submits without any voice.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class SelectionSongSwitchToModeAListener implements View.OnClickListener {
    private SelectionSongFragment fragment;

    SelectionSongSwitchToModeAListener(SelectionSongFragment ssf) {
        this.fragment = ssf;
    }

    @Override
    public final void onClick(View v) {
        fragment.recordingLayout.setVisibility(View.GONE);
        fragment.recordPromptLayout.setVisibility(View.VISIBLE);
        fragment.wishType = "A";
    }
}
