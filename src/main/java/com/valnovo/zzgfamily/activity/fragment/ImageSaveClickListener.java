/*
 * With storage mounted, this shows a non-cancelable progress dialog and runs the fragment's
 * hideRunnable on a new thread. Otherwise it toasts a storage message. Either way the popup is
 * closed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

final class ImageSaveClickListener implements View.OnClickListener {
    private ImageZoomViewFragment fragment;

    ImageSaveClickListener(ImageZoomViewFragment fragment) {

        this.fragment = fragment;
    }

    public void onClick(View v) {
        if(ImageZoomViewFragment.isSdCardMounted()){
            // progressDialog must be assigned here before the worker finishes, since the message
            // handler dismisses it.
            this.fragment.progressDialog = ProgressDialog.show(this.fragment.activity,"保存图片", "图片正在保存中，请稍等...", true);
            new Thread(this.fragment.hideRunnable).start();
        }else{
            Toast.makeText(this.fragment.activity, "存储空间不足！", Toast.LENGTH_SHORT).show();
        }
        this.fragment.popupLayout.clearAnimation();
        this.fragment.popupWindow.dismiss();
    }
}
