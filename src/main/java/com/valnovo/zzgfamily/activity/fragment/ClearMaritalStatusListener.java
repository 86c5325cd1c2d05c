/*
 * Dismisses the popup, resets the marital label to its fixed prompt text and sets the member's
 * marital status to null. This requires datingMember to be non-null.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class  ClearMaritalStatusListener implements View.OnClickListener
{
    private DatingInfoEditFragment fragment;
    
    ClearMaritalStatusListener(final DatingInfoEditFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View v) {
        this.fragment.popupWindow.dismiss();
        this.fragment.maritalText.setText("請選擇");
        this.fragment.datingMember.setMaritalStatus(null);
    }
}
