/*
 * Toggles the height picker popup; when opening it, first restores both height wheels from the
 * height range in the dating member's first mate requirement, when that list and range are
 * present.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

final class HeightPopupToggleListener implements OnClickListener{
    private DatingInfoEditFragment fragment;
    private View clickView;

    HeightPopupToggleListener(DatingInfoEditFragment fragment, View clickView){
        this.fragment = fragment;
        this.clickView = clickView;
    }

    @Override
    public final void onClick(View v) {
        // showPopup runs with the captured row view on every click, before the code decides to
        // hide or show.
        this.fragment.showPopup(clickView);
        if(this.fragment.popupWindow.isShowing()){
            this.fragment.popupWindow.dismiss();
        }else{
            if(this.fragment.datingMember != null && this.fragment.datingMember.getDatingMateReqList() != null && this.fragment.datingMember.getDatingMateReqList().size() > 0){
                String heightRange = this.fragment.datingMember.getDatingMateReqList().get(0).getHeightRange();
                // A null or empty range leaves the wheels untouched; otherwise the text is split
                // on "-" into a minimum and a maximum.
                if(heightRange != null && !"".equals(heightRange)){
                    String[] heightRanges = heightRange.split("-");
                    String heightMinStr = heightRanges[0];
                    String heightMaxStr = heightRanges[1];
                    int heightMin = 0;
                    int heightMax = 0;

                    // A parse failure on the first number leaves both at 0; a failure on the
                    // second leaves only the maximum at 0.
                    try {
                        heightMin = Integer.parseInt(heightMinStr);
                        heightMax = Integer.parseInt(heightMaxStr);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    // wheel item index is the height minus 144; 0 means no limit
                    this.fragment.heightMinWheel.setCurrentItem(heightMin != 0 ? heightMin - 144 : heightMin);
                    // For example, a stored maximum of 170 selects item 26, while 0 keeps item 0.
                    this.fragment.heightMaxWheel.setCurrentItem(heightMax != 0 ? heightMax - 144 : heightMax);
                }
            }
            this.fragment.popupWindow.showAtLocation(this.fragment.getView(), Gravity.BOTTOM, 0, 0);
        }
    }
}
