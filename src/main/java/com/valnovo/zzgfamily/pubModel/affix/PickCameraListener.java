/*
 * Camera option of the add menu: when the file limit is reached it warns with a Snackbar and
 * closes the menu, otherwise it requests camera permission and leaves the picker launch to
 * CameraPermissionCallback.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.LinearLayout;

import com.valnovo.zzgfamily.util.permission.CameraHelper;

/**
 * 弹出选择菜单 - 点击 - 拍照
 */
final class PickCameraListener implements View.OnClickListener {
    final AttachmentAdapter adapter;
    final LinearLayout layout;
    final View anchor;

    PickCameraListener(AttachmentAdapter adapter, LinearLayout layout, View anchor) {
        this.adapter = adapter;
        this.layout = layout;
        this.anchor = anchor;
    }

    @Override
    public final void onClick(View v) {
        // One data entry is the add tile, so with maxCount 10, eleven entries (ten files) block
        // the camera.
        if ((adapter.getData().size() - 1) >= adapter.maxCount) {
            if (adapter.fragment == null) {
                Snackbar.make(adapter.activity.getWindow().getDecorView(), "上传文件超出数量", Snackbar.LENGTH_SHORT).show();
            } else {
                Snackbar.make(adapter.fragment.getView(), "上传文件超出数量", Snackbar.LENGTH_SHORT).show();
            }
            adapter.popupWindow.dismiss();
            layout.clearAnimation();
        } else {
            CameraHelper.getInstance().requestCameraPermission(adapter.context, new CameraPermissionCallback(this));
        }
    }
}
