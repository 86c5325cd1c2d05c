/*
 * Handles a button whose label decides its role. With the save label, it asks for confirmation and
 * leaves the saving to SaveConfirmListener; with any other label, it asks the activity to navigate
 * "up".
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;
import android.widget.Button;

import com.valnovo.zzgfamily.ccm.activity.CcmAlertDialog;

final class TestPageSaveOrUpListener implements android.view.View.OnClickListener {
    /**
     * This field is package-visible so that SaveConfirmListener can reach the fragment's activity
     * through it.
     */
    final TestPageFragment fragment;
    private Button button;

    TestPageSaveOrUpListener(TestPageFragment testpagefragment, Button button1) {
        fragment = testpagefragment;
        button = button1;
    }

    @Override
    public final void onClick(View view) {
        // The cancel button has a null listener, so pressing it just closes the dialog.
        if (button.getText().toString().equals("\u4FDD\u5B58"))
            CcmAlertDialog.createDialog(fragment.activity, "\u6E29\u99A8\u63D0\u793A", " \u4FDD\u5B58\u4E4B\u540E\u4F1A\u6682\u65F6\u9000\u51FA\u8003\u8BD5").setPositiveButton("\u786E\u5B9A", new SaveConfirmListener(this)).setNegativeButton("\u53D6\u6D88", null).create().show();
        else
            ((TestPageNavigation)fragment.activity).navigate("up");
    }
}
