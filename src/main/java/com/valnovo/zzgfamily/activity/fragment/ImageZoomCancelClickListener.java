/*
 * Dismisses the fragment's popup window and clears its layout's animation, the same teardown the
 * save listener performs after starting a save.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class ImageZoomCancelClickListener implements View.OnClickListener {
    private ImageZoomViewFragment fragment;

    ImageZoomCancelClickListener(ImageZoomViewFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        this.fragment.popupWindow.dismiss();
        this.fragment.popupLayout.clearAnimation();
    }
}
