/*
 * Acts on the camera permission answer for UploadPicture's ID card capture. Granting the
 * permission, or accepting the rationale, starts IdCardActivity for a result with request code 20
 * and passes the known ID number when there is one. A refusal shows a non-cancelable AlertDialog
 * built on MainActivity's instance.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.util.permission.PermissionCallback;
import com.valnovo.zzgfamily.view.uploadimgview.idcard.activity.IdCardActivity;

final class IdCardPermissionCallback implements PermissionCallback {
    final UploadPicture picture;

    IdCardPermissionCallback(UploadPicture picture) {
        this.picture = picture;
    }

    @Override
    public void onPermissionGranted() {
        Intent intent = new Intent(picture.context,
                IdCardActivity.class);
        // The idCardNo extra is added only when idNumber is non-null; otherwise the activity
        // receives no such extra.
        if (picture.idNumber != null)
            intent.putExtra("idCardNo", picture.idNumber);
        ((Activity)picture.context).startActivityForResult(intent, 20);
    }

    @Override
    public void onRationaleAccepted() {
        Intent intent = new Intent(picture.context,
                IdCardActivity.class);
        if (picture.idNumber != null)
            intent.putExtra("idCardNo", picture.idNumber);
        ((Activity)picture.context).startActivityForResult(intent, 20);
    }

    @Override
    public void onPermissionDenied() {
        // setCancelable(false) makes the user press the button, which only dismisses the dialog.
        new AlertDialog.Builder(MainActivity.getInstance()).setMessage("獲取相機權限被拒絕").setPositiveButton("确定", new DialogDismissListener())
                .setCancelable(false).create().show();
    }

    @Override
    public void onPermissionDeniedPermanently() {
        // Here the only button hands off to IdCardSettingsDialogListener with this callback.
        new AlertDialog.Builder(MainActivity.getInstance()).setMessage("獲取相機權限已永久被禁止").setPositiveButton("設置", new IdCardSettingsDialogListener(this))
                .setCancelable(false).create().show();
    }
}
