/*
 * Click handler that starts a one-photo pick from the fragment, then stops the layout's animation
 * and closes the fragment's popup window.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;
import android.widget.LinearLayout;

import droidninja.filepicker.FilePickerBuilder;

final
class CoverImagePickListener implements View.OnClickListener {

    private DatingMineFragment fragment;
    private LinearLayout layout;

    CoverImagePickListener(DatingMineFragment fragment, LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        DatingMineFragment target = this.fragment;
        FilePickerBuilder builder = new FilePickerBuilder();
        // Clears selections kept by the shared PickerManager first, so an earlier pick cannot
        // count against the limit of one.
        droidninja.filepicker.PickerManager.getInstance().clearSelections();
        builder.setMaxCount(1).a("DatingMineFragment.coverimg").pickPhoto(target);
        layout.clearAnimation();
        fragment.popupWindow.dismiss();
    }
}
