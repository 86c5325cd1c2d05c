/*
 * Serves as the clear button of the child-info popup: it closes the popup, blanks the shown child
 * text and sets the member's child info to null, so the value becomes unset rather than zero.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class ClearChildInfoClickListener implements
        View.OnClickListener {
    private DatingInfoEditFragment fragment;

    ClearChildInfoClickListener(DatingInfoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.popupWindow.dismiss();
        this.fragment.childText.setText("");
        this.fragment.datingMember.setChildInfo(null);
    }
}
