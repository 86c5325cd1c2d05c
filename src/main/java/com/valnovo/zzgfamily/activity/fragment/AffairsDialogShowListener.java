/*
 * Click handler that shows the fragment's area dialog, and does nothing while that dialog is still
 * null.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class AffairsDialogShowListener implements View.OnClickListener {

    private AffairsAndResFragment fragment;

    AffairsDialogShowListener(AffairsAndResFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.areaDialog != null) {
            fragment.areaDialog.show();
        }
    }
}
