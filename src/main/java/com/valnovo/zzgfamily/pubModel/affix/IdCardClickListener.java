/*
 * ID card option of the add menu: each click asks CameraHelper for camera permission and hands the
 * outcome to IdCardPermissionCallback, which reads this listener's adapter, layout and anchor.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.view.View;
import android.widget.LinearLayout;

import com.valnovo.zzgfamily.util.permission.CameraHelper;

/**
 * 弹出选择菜单 - 点击 - 身份证
 */
final class IdCardClickListener implements View.OnClickListener {
    final AttachmentAdapter adapter;
    final LinearLayout layout;
    /**
     * The popup's content view, used only as the Snackbar anchor.
     */
    final View anchor;

    IdCardClickListener(AttachmentAdapter adapter, LinearLayout layout, View anchor) {
        this.adapter = adapter;
        this.layout = layout;
        this.anchor = anchor;
    }

    @Override
    public final void onClick(View v) {
        CameraHelper.getInstance().requestCameraPermission(adapter.context, new IdCardPermissionCallback(this));
    }
}
