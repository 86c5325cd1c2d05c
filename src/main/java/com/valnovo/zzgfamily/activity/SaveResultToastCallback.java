/*
 * Completion callback for MyMenuActivity's HTTP save request. It ignores the response body and
 * options and uses only the success flag to choose between the success and failure toast.
 */
package com.valnovo.zzgfamily.activity;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

/**
 * Shows a short toast reporting whether saving the menus succeeded.
 */
final class SaveResultToastCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    /**
     * The activity serves as the Context for the toast.
     */
    private MyMenuActivity activity;

    SaveResultToastCallback(MyMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions options) {
        if (success) {
            Toast.makeText(this.activity, "保存成功！", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.activity, "保存失败！", Toast.LENGTH_SHORT).show();
        }

    }
}
