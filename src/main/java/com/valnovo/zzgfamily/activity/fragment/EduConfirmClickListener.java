/*
 * Builds the partner education label and stored range from the two education wheel indices on the
 * fragment, then closes the popup; index 0 on a wheel means no limit on that side.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.view.View.OnClickListener;

final class EduConfirmClickListener implements OnClickListener{
    private DatingInfoEditFragment fragment;

    EduConfirmClickListener(DatingInfoEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // With both sides set, the smaller index is shown first, so min 4 and max 2 shows
        // educationItems[2]-educationItems[4]; equal indices show one item.
        if(this.fragment.educationMinIndex != 0 && this.fragment.educationMaxIndex != 0){
            if(this.fragment.educationMinIndex > this.fragment.educationMaxIndex){
                this.fragment.mateEducationText.setText(this.fragment.educationItems[this.fragment.educationMaxIndex] + "-" + this.fragment.educationItems[this.fragment.educationMinIndex]);
            }else if(this.fragment.educationMaxIndex > this.fragment.educationMinIndex){
                this.fragment.mateEducationText.setText(this.fragment.educationItems[this.fragment.educationMinIndex] + "-" + this.fragment.educationItems[this.fragment.educationMaxIndex]);
            }else if(this.fragment.educationMinIndex == this.fragment.educationMaxIndex){
                this.fragment.mateEducationText.setText(this.fragment.educationItems[this.fragment.educationMinIndex]);
            }
        }else if(this.fragment.educationMinIndex != 0 && this.fragment.educationMaxIndex == 0){
            this.fragment.mateEducationText.setText(this.fragment.educationItems[this.fragment.educationMinIndex] + "及以上");
        }else if(this.fragment.educationMinIndex == 0 && this.fragment.educationMaxIndex != 0){
            this.fragment.mateEducationText.setText(this.fragment.educationItems[this.fragment.educationMaxIndex] + "及以下");
        }else if(this.fragment.educationMinIndex == 0 && this.fragment.educationMaxIndex == 0){
            this.fragment.mateEducationText.setText("不限");
        }
        // Unlike age, height and income, this range stores the wheel indices themselves, such as
        // "2-4", the form the education popup toggle parses back into wheel positions.
        this.fragment.mateReq.setEduRange(this.fragment.educationMinIndex + "-" + this.fragment.educationMaxIndex);
        this.fragment.popupWindow.dismiss();
    }
}
