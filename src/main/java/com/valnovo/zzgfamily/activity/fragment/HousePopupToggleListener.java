/*
 * Opens or closes the house picker popup when its row is clicked, showing it at the bottom of the
 * fragment's view when hidden and dismissing it when showing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

final class HousePopupToggleListener implements OnClickListener{
    private DatingInfoEditFragment fragment;
    private View clickView;

    HousePopupToggleListener(DatingInfoEditFragment fragment, View clickView){
        this.fragment = fragment;
        this.clickView = clickView;
    }

    @Override
    public final void onClick(View v) {
        // showPopup gets the row view captured at construction and is called before the isShowing
        // check, so it runs on every click.
        this.fragment.showPopup(clickView);
        if(this.fragment.popupWindow.isShowing()){
            this.fragment.popupWindow.dismiss();
        }else{
            this.fragment.popupWindow.showAtLocation(this.fragment.getView(), Gravity.BOTTOM, 0, 0);
        }
    }
}
