/*
 * Clears the constellation: closes the popup, restores the placeholder text and stores an empty
 * string on the dating member, leaving constellationIndex and the wheel as they were.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.view.View.OnClickListener;

final class ConstellationClearClickListener implements OnClickListener{
    private DatingInfoEditFragment fragment;

    ConstellationClearClickListener(DatingInfoEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.popupWindow.dismiss();
        this.fragment.constellationText.setText("請選擇");
        this.fragment.datingMember.setConstellation("");
    }
}
