/*
 * Turns the two age-wheel indices kept on the fragment into a display label and a stored "min-max"
 * age range, then closes the popup; index 0 on either wheel means that side has no limit.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.view.View.OnClickListener;

final class AgeConfirmClickListener implements OnClickListener{
    private DatingInfoEditFragment fragment;

    AgeConfirmClickListener(DatingInfoEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // With both sides set, the label puts the smaller index first whichever wheel holds it, so
        // min 5 and max 2 shows ageItems[2]-ageItems[5]; equal indices show a single age.
        if(this.fragment.ageMinIndex != 0 && this.fragment.ageMaxIndex != 0){
            if(this.fragment.ageMinIndex > this.fragment.ageMaxIndex){
                this.fragment.mateAgeText.setText(this.fragment.ageItems[this.fragment.ageMaxIndex] + "-" + this.fragment.ageItems[this.fragment.ageMinIndex] + "歲");
            }else if(this.fragment.ageMaxIndex > this.fragment.ageMinIndex){
                this.fragment.mateAgeText.setText(this.fragment.ageItems[this.fragment.ageMinIndex] + "-" + this.fragment.ageItems[this.fragment.ageMaxIndex] + "歲");
            }else if(this.fragment.ageMinIndex == this.fragment.ageMaxIndex){
                this.fragment.mateAgeText.setText(this.fragment.ageItems[this.fragment.ageMinIndex] + "歲");
            }
        }else if(this.fragment.ageMinIndex != 0 && this.fragment.ageMaxIndex == 0){
            this.fragment.mateAgeText.setText(this.fragment.ageItems[this.fragment.ageMinIndex] + "歲及以上");
        }else if(this.fragment.ageMinIndex == 0 && this.fragment.ageMaxIndex != 0){
            this.fragment.mateAgeText.setText(this.fragment.ageItems[this.fragment.ageMaxIndex] + "歲及以下");
        }else if(this.fragment.ageMinIndex == 0 && this.fragment.ageMaxIndex == 0){
            this.fragment.mateAgeText.setText("不限");
        }
        // The stored range keeps min then max as chosen and writes 0 for an unset side, so min
        // index 0 and max index 3 gives "0-" followed by ageItems[3].
        this.fragment.mateReq.setAgeRange((this.fragment.ageMinIndex == 0 ? 0 : this.fragment.ageItems[this.fragment.ageMinIndex]) + "-" + (this.fragment.ageMaxIndex == 0 ? 0 : this.fragment.ageItems[this.fragment.ageMaxIndex]));
        this.fragment.popupWindow.dismiss();
    }
}
