/*
 * Applies the blood type wheel choice: the label comes from bloodTypeItems at the current index,
 * and the member stores that index plus one as a string, so index 0 is saved as "1".
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.view.View.OnClickListener;

final class BloodTypeConfirmClickListener implements OnClickListener{
    private DatingInfoEditFragment fragment;

    BloodTypeConfirmClickListener(DatingInfoEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.popupWindow.dismiss();
        this.fragment.bloodTypeText.setText(this.fragment.bloodTypeItems[this.fragment.bloodTypeIndex]);
        this.fragment.datingMember.setBloodType(this.fragment.bloodTypeIndex + 1 + "");
    }
}
