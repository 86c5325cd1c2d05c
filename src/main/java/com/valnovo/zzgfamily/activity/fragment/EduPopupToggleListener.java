/*
 * Toggles the education picker popup; before showing it, moves the wheels to the positions saved
 * in the first mate requirement of the dating member, when one exists.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

final class EduPopupToggleListener implements OnClickListener{
    private DatingInfoEditFragment fragment;
    private View clickView;

    EduPopupToggleListener(DatingInfoEditFragment fragment, View clickView){
        this.fragment = fragment;
        this.clickView = clickView;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.showPopup(clickView);
        if(this.fragment.popupWindow.isShowing()){
            this.fragment.popupWindow.dismiss();
        }else{
            // Restoring is skipped when there is no member, no requirement list, or an empty list,
            // or when the range is null or empty; the wheels then stay where they were.
            if(this.fragment.datingMember != null && this.fragment.datingMember.getDatingMateReqList() != null && this.fragment.datingMember.getDatingMateReqList().size() > 0){
                String eduRange = this.fragment.datingMember.getDatingMateReqList().get(0).getEduRange();
                if(eduRange != null && !"".equals(eduRange)){
                    // The text holds wheel indices, so "2-4" puts the wheels at items 2 and 4.
                    String[] eduRanges = eduRange.split("-");
                    String eduMinStr = eduRanges[0];
                    String eduMaxStr = eduRanges[1];
                    int eduMin = 0;
                    int eduMax = 0;

                    // If the first number fails to parse, both stay 0; if only the second fails,
                    // the minimum keeps its parsed value and the maximum falls back to 0.
                    try {
                        eduMin = Integer.parseInt(eduMinStr);
                        eduMax = Integer.parseInt(eduMaxStr);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    this.fragment.educationMinWheel.setCurrentItem(eduMin);
                    this.fragment.educationMaxWheel.setCurrentItem(eduMax);
                }
            }

            this.fragment.popupWindow.showAtLocation(this.fragment.getView(), Gravity.BOTTOM, 0, 0);
        }
    }
}
