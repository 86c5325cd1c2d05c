/*
 * Applies the constellation wheel choice: the label is constellationNames at constellationIndex,
 * and the member stores that index plus one as text, so index 2 is saved as "3".
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.view.View.OnClickListener;

final class ConstellationConfirmClickListener implements OnClickListener{
    private DatingInfoEditFragment fragment;

    ConstellationConfirmClickListener(DatingInfoEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.popupWindow.dismiss();
        this.fragment.constellationText.setText(this.fragment.constellationNames[this.fragment.constellationIndex]);
        this.fragment.datingMember.setConstellation(this.fragment.constellationIndex + 1 + "");
    }
}
