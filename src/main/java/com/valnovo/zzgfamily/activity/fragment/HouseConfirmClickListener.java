/*
 * Saves the house wheel choice: the member gets houseIndex plus one, so the first item is stored
 * as 1, and the label shows houseItems at houseIndex.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.view.View.OnClickListener;

final class HouseConfirmClickListener implements OnClickListener{
    private DatingInfoEditFragment fragment;

    HouseConfirmClickListener(DatingInfoEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.popupWindow.dismiss();
        this.fragment.datingMember.setHouseInfo(this.fragment.houseIndex + 1);
        this.fragment.houseText.setText(this.fragment.houseItems[this.fragment.houseIndex]);
    }
}
