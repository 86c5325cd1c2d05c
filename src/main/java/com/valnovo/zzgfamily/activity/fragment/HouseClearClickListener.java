/*
 * Clears the house field: closes the popup, restores the placeholder text and sets the member's
 * house info to null; houseIndex and the wheel keep their position.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.view.View.OnClickListener;

final class HouseClearClickListener implements OnClickListener{
    private DatingInfoEditFragment fragment;

    HouseClearClickListener(DatingInfoEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.popupWindow.dismiss();
        this.fragment.houseText.setText("請選擇");
        this.fragment.datingMember.setHouseInfo((Integer) null);
    }
}
