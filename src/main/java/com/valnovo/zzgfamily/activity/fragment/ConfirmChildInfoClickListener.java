/*
 * Serves as the confirm button of the child-info popup: it closes the popup, stores the wheel's
 * chosen option on the member and shows its label.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class ConfirmChildInfoClickListener implements View.OnClickListener {
    private DatingInfoEditFragment fragment;

    ConfirmChildInfoClickListener(DatingInfoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.popupWindow.dismiss();
        // The stored value is one-based while the wheel index is zero-based, so index 0 stores 1
        // and index 2 stores 3. The label is read from childItems at the raw index, so childIndex
        // must stay inside that array.
        this.fragment.datingMember.setChildInfo(Integer
                .valueOf(this.fragment.childIndex + 1));
        this.fragment.childText
                .setText(this.fragment.childItems[this.fragment.childIndex]);
    }
}
