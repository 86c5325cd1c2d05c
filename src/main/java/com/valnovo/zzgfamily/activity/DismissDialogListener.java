/*
 * Click handler that closes the fragment's popup window and stops the given layout's animation,
 * the same closing steps CoverImagePickListener takes without opening a picker.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;
import android.widget.LinearLayout;

final
class DismissDialogListener implements View.OnClickListener {

    private DatingMineFragment fragment;
    private LinearLayout layout;

    DismissDialogListener(DatingMineFragment fragment, LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        fragment.popupWindow.dismiss();
        layout.clearAnimation();
    }
}
