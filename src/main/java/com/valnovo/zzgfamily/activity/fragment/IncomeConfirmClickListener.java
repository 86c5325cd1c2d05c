/*
 * Turns the two income-wheel indices kept on the fragment into an income label and a stored
 * "min-max" range, then closes the popup; index 0 means that side is unbounded.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.view.View.OnClickListener;

final class IncomeConfirmClickListener implements OnClickListener{
    private DatingInfoEditFragment fragment;

    IncomeConfirmClickListener(DatingInfoEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // With both sides set, the lower index is shown first whichever wheel holds it, so min 3
        // and max 1 reads mateIncomeItems[1]-mateIncomeItems[3] plus the currency unit; equal
        // indices show a single amount.
        if(this.fragment.mateIncomeMinIndex != 0 && this.fragment.mateIncomeMaxIndex != 0){
            if(this.fragment.mateIncomeMinIndex > this.fragment.mateIncomeMaxIndex){
                this.fragment.mateIncomeText.setText(this.fragment.mateIncomeItems[this.fragment.mateIncomeMaxIndex] + "-" + this.fragment.mateIncomeItems[this.fragment.mateIncomeMinIndex] + "元");
            }else if(this.fragment.mateIncomeMaxIndex > this.fragment.mateIncomeMinIndex){
                this.fragment.mateIncomeText.setText(this.fragment.mateIncomeItems[this.fragment.mateIncomeMinIndex] + "-" + this.fragment.mateIncomeItems[this.fragment.mateIncomeMaxIndex] + "元");
            }else if(this.fragment.mateIncomeMinIndex == this.fragment.mateIncomeMaxIndex){
                this.fragment.mateIncomeText.setText(this.fragment.mateIncomeItems[this.fragment.mateIncomeMinIndex] + "元");
            }
        }else if(this.fragment.mateIncomeMinIndex != 0 && this.fragment.mateIncomeMaxIndex == 0){
            this.fragment.mateIncomeText.setText(this.fragment.mateIncomeItems[this.fragment.mateIncomeMinIndex] + "元及以上");
        }else if(this.fragment.mateIncomeMinIndex == 0 && this.fragment.mateIncomeMaxIndex != 0){
            this.fragment.mateIncomeText.setText(this.fragment.mateIncomeItems[this.fragment.mateIncomeMaxIndex] + "元及以下");
        }else if(this.fragment.mateIncomeMinIndex == 0 && this.fragment.mateIncomeMaxIndex == 0){
            this.fragment.mateIncomeText.setText("不限");
        }
        // The stored range uses item values, with 0 for an open side and min before max as chosen,
        // so min 0 and max 2 stores "0-" followed by mateIncomeItems[2].
        this.fragment.mateReq.setIncomeRange((this.fragment.mateIncomeMinIndex == 0 ? 0 : this.fragment.mateIncomeItems[this.fragment.mateIncomeMinIndex]) + "-" + (this.fragment.mateIncomeMaxIndex == 0 ? 0 : this.fragment.mateIncomeItems[this.fragment.mateIncomeMaxIndex]));
        this.fragment.popupWindow.dismiss();
    }
}
