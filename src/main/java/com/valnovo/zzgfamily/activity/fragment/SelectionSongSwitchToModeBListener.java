/*
 * Switches to mode B: hides the prompt, shows the recording panel, and sets wishType to "B" so
 * that confirming needs a recording, which is uploaded first.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class SelectionSongSwitchToModeBListener implements View.OnClickListener {
    private SelectionSongFragment fragment;

    SelectionSongSwitchToModeBListener(SelectionSongFragment ssf) {
        this.fragment = ssf;
    }

    @Override
    public final void onClick(View v) {
        fragment.recordPromptLayout.setVisibility(View.GONE);
        fragment.recordingLayout.setVisibility(View.VISIBLE);
        fragment.wishType = "B";
    }
}
