/*
 * Handles the camera permission outcome for the ID card option. A grant, or an accepted rationale,
 * builds an Intent for IdCardActivity and hands it to the adapter's launcher with request code 25,
 * then closes the add menu. A denial shows a Snackbar on the anchor view instead.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.content.Intent;
import android.support.design.widget.Snackbar;

import com.valnovo.zzgfamily.util.permission.PermissionCallback;
import com.valnovo.zzgfamily.view.uploadimgview.idcard.activity.IdCardActivity;

/**
 * 弹出选择菜单 - 点击 - 身份证 - 授权
 */
final class IdCardPermissionCallback implements PermissionCallback {
    final IdCardClickListener parent;

    IdCardPermissionCallback(IdCardClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onPermissionGranted() {
        Intent i = new Intent(parent.adapter.context, IdCardActivity.class);
        // launcher must have been set through setLauncher; the host decides how to start the
        // Intent, with 25 passed as the request code.
        parent.adapter.launcher.onResult(i, 25);
        parent.adapter.popupWindow.dismiss();
        parent.layout.clearAnimation();
    }

    @Override
    public final void onRationaleAccepted() {
        // Identical to onPermissionGranted.
        Intent i = new Intent(parent.adapter.context, IdCardActivity.class);
        parent.adapter.launcher.onResult(i, 25);
        parent.adapter.popupWindow.dismiss();
        parent.layout.clearAnimation();
    }

    @Override
    public final void onPermissionDenied() {
        Snackbar.make(parent.anchor, "获取相机权限被拒绝", Snackbar.LENGTH_SHORT)
                .setAction("确定", new IdCardSnackbarNoOpListener()).show();
    }

    @Override
    public final void onPermissionDeniedPermanently() {
        Snackbar.make(parent.anchor, "获取相机权限已永久被禁止", Snackbar.LENGTH_SHORT)
                .setAction("设置", new IdCardOpenAppSettingsListener(this)).show();
    }
}
