/*
 * Clears the car field: closes the popup, restores the placeholder text and sets the member's car
 * info to null, while carIndex and the wheel keep their position.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.view.View.OnClickListener;

final class CarClearClickListener implements OnClickListener{
    private DatingInfoEditFragment fragment;

    CarClearClickListener(DatingInfoEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.popupWindow.dismiss();
        this.fragment.carText.setText("請選擇");
        this.fragment.datingMember.setCarInfo((Integer) null);
    }
}
