/*
 * Handles the camera permission outcome for the camera menu option. On a grant, or after the user
 * accepts the rationale, it clears the shared picker selections, starts a one-file picker from the
 * adapter's activity or fragment, then dismisses the add menu and clears the root layout's
 * animation. On a denial it shows a Snackbar anchored to the listener's anchor view, with a
 * settings action when the denial is permanent.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.support.design.widget.Snackbar;

import com.valnovo.zzgfamily.util.permission.PermissionCallback;

import droidninja.filepicker.FilePickerBuilder;

/**
 * 点击 - 拍照 - 权限回调
 */
final class CameraPermissionCallback implements PermissionCallback {
    /**
     * Gives access to the adapter, the menu's root layout and the Snackbar anchor.
     */
    final PickCameraListener parent;

    CameraPermissionCallback(PickCameraListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onPermissionGranted() {
        if (parent.adapter.fragment == null) {
            //Activity启动
            FilePickerBuilder builder = new FilePickerBuilder();
            droidninja.filepicker.PickerManager.getInstance().clearSelections();
            builder.setMaxCount(1).b(parent.adapter.activity);
        } else {
            //Fragment启动
            FilePickerBuilder builder = new FilePickerBuilder();
            droidninja.filepicker.PickerManager.getInstance().clearSelections();
            builder.setMaxCount(1).b(parent.adapter.fragment);
        }
        parent.adapter.popupWindow.dismiss();
        parent.layout.clearAnimation();
    }

    /**
     * Performs exactly the same steps as onPermissionGranted.
     */
    @Override
    public final void onRationaleAccepted() {
        if (parent.adapter.fragment == null) {
            //Activity启动
            FilePickerBuilder builder = new FilePickerBuilder();
            droidninja.filepicker.PickerManager.getInstance().clearSelections();
            builder.setMaxCount(1).b(parent.adapter.activity);
        } else {
            //Fragment启动
            FilePickerBuilder builder = new FilePickerBuilder();
            droidninja.filepicker.PickerManager.getInstance().clearSelections();
            builder.setMaxCount(1).b(parent.adapter.fragment);
        }
        parent.adapter.popupWindow.dismiss();
        parent.layout.clearAnimation();
    }

    @Override
    public final void onPermissionDenied() {
        // The action button's listener does nothing itself, so pressing it only dismisses the
        // Snackbar.
        Snackbar.make(parent.anchor, "获取相机权限被拒绝", Snackbar.LENGTH_SHORT)
                .setAction("确定", new SnackbarNoOpListener()).show();
    }

    @Override
    public final void onPermissionDeniedPermanently() {
        Snackbar.make(parent.anchor, "获取相机权限已永久被禁止", Snackbar.LENGTH_SHORT)
                .setAction("设置", new OpenAppSettingsListener(this)).show();
    }
}
