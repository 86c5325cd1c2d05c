/*
 * Request callback that, on success, sets the given button's text to a reserved label and disables
 * it; a failed result leaves the button unchanged.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Button;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class ReserveButtonCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private Button button;
    ReserveButtonCallback(Button button) {
        this.button = button;
    }
    @Override
    public final void callback(boolean isOk, String msg, HttpJsonAsyncOptions options) {
        if(isOk){
            button.setText("已预约");
            button.setEnabled(false);
        }
    }
}
