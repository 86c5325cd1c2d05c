/*
 * Saves the car wheel choice: the member gets carIndex plus one, so the first item is stored as 1,
 * and the label shows carItems at carIndex.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.view.View.OnClickListener;

final class CarConfirmClickListener implements OnClickListener{
    private DatingInfoEditFragment fragment;

    CarConfirmClickListener(DatingInfoEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.popupWindow.dismiss();
        this.fragment.datingMember.setCarInfo(this.fragment.carIndex + 1);
        this.fragment.carText.setText(this.fragment.carItems[this.fragment.carIndex]);
    }
}
