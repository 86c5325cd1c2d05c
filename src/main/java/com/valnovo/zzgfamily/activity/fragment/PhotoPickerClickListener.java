/*
 * Click handler for the picker dialog's camera option: it asks CameraHelper for camera permission
 * and lets a PhotoPickerCallback act on the answer.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.valnovo.zzgfamily.util.permission.CameraHelper;

final class PhotoPickerClickListener implements View.OnClickListener
{
    /**
     * The callback reads both fields: the holder whose fragment starts the camera, and the dialog
     * it dismisses.
     */
    final PortraitClickListener parentHolder;
    final AlertDialog dialog;

    PhotoPickerClickListener(PortraitClickListener parentHolder, AlertDialog dialog)
    {
        this.parentHolder = parentHolder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        // 先申请相机权限，再打开相机
        CameraHelper.getInstance().requestCameraPermission(parentHolder.fragment.getActivity(),new PhotoPickerCallback(this));
    }

}
