/*
 * Opens or closes the car picker popup when its row is clicked, showing it anchored to the bottom
 * of the fragment's view when it is hidden.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

final class CarPopupToggleListener implements OnClickListener{
    private DatingInfoEditFragment fragment;
    private View clickView;

    CarPopupToggleListener(DatingInfoEditFragment fragment, View clickView){
        this.fragment = fragment;
        this.clickView = clickView;
    }

    @Override
    public final void onClick(View v) {
        // showPopup gets the row view captured at construction, not the clicked view v, and runs
        // before the isShowing check on every click.
        this.fragment.showPopup(clickView);
        if(this.fragment.popupWindow.isShowing()){
            this.fragment.popupWindow.dismiss();
        }else{
            this.fragment.popupWindow.showAtLocation(this.fragment.getView(), Gravity.BOTTOM, 0, 0);
        }
    }
}
