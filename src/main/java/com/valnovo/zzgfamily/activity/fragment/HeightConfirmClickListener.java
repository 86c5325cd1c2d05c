/*
 * Converts the two height-wheel indices into a display label and a stored "min-max" height range,
 * then closes the popup; index 0 on a wheel leaves that side open.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.view.View.OnClickListener;

final class HeightConfirmClickListener implements OnClickListener{
    private DatingInfoEditFragment fragment;

    HeightConfirmClickListener(DatingInfoEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // With both sides set, the label puts the lower index first, so min 10 and max 6 reads
        // heightItems[6]-heightItems[10] with the centimetre unit appended; equal indices show one
        // height.
        if(this.fragment.heightMinIndex != 0 && this.fragment.heightMaxIndex != 0){
            if(this.fragment.heightMinIndex > this.fragment.heightMaxIndex){
                this.fragment.mateHeightText.setText(this.fragment.heightItems[this.fragment.heightMaxIndex] + "-" + this.fragment.heightItems[this.fragment.heightMinIndex] + "釐米");
            }else if(this.fragment.heightMaxIndex > this.fragment.heightMinIndex){
                this.fragment.mateHeightText.setText(this.fragment.heightItems[this.fragment.heightMinIndex] + "-" + this.fragment.heightItems[this.fragment.heightMaxIndex] + "釐米");
            }else if(this.fragment.heightMinIndex == this.fragment.heightMaxIndex){
                this.fragment.mateHeightText.setText(this.fragment.heightItems[this.fragment.heightMinIndex] + "釐米");
            }
        }else if(this.fragment.heightMinIndex != 0 && this.fragment.heightMaxIndex == 0){
            this.fragment.mateHeightText.setText(this.fragment.heightItems[this.fragment.heightMinIndex] + "釐米及以上");
        }else if(this.fragment.heightMinIndex == 0 && this.fragment.heightMaxIndex != 0){
            this.fragment.mateHeightText.setText(this.fragment.heightItems[this.fragment.heightMaxIndex] + "釐米及以下");
        }else if(this.fragment.heightMinIndex == 0 && this.fragment.heightMaxIndex == 0){
            this.fragment.mateHeightText.setText("不限");
        }
        // The stored range holds height values rather than indices, with 0 for an open side and
        // min before max as chosen; the height popup toggle converts these back to wheel
        // positions.
        this.fragment.mateReq.setHeightRange((this.fragment.heightMinIndex == 0 ? 0 : this.fragment.heightItems[this.fragment.heightMinIndex]) + "-" + (this.fragment.heightMaxIndex == 0 ? 0 : this.fragment.heightItems[this.fragment.heightMaxIndex]));
        this.fragment.popupWindow.dismiss();
    }
}
