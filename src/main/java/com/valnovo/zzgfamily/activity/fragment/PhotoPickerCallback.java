/*
 * Receives the outcome of the camera permission request started by the photo picker. When
 * permission is granted, or the rationale is accepted, it launches the camera to write a photo to
 * temp.jpg in external storage and then closes the picker dialog. When permission is refused, it
 * shows a snackbar whose action depends on whether the refusal is permanent.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;

import com.valnovo.zzgfamily.util.permission.PermissionCallback;

import java.io.File;

final class PhotoPickerCallback implements PermissionCallback
{
    final PhotoPickerClickListener owner;

    PhotoPickerCallback(PhotoPickerClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onPermissionGranted()
    {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(Environment
                        .getExternalStorageDirectory(), "temp.jpg")));
        // The capture result is delivered to the fragment's onActivityResult under request code 1.
        owner.parentHolder.fragment.startActivityForResult(
                intent, 1);

        // The dialog is dismissed only after the camera is launched; on either denial path it
        // stays open.
        owner.dialog.dismiss();
    }

    @Override
    public final void onRationaleAccepted()
    {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(Environment
                        .getExternalStorageDirectory(), "temp.jpg")));
        owner.parentHolder.fragment.startActivityForResult(
                intent, 1);

        owner.dialog.dismiss();
    }

    @Override
    public final void onPermissionDenied()
    {
        Snackbar.make(owner.parentHolder.fragment.getView(), "", Snackbar.LENGTH_SHORT)
                .setAction("", new PhotoDeniedActionClickListener()).show();
    }

    @Override
    public final void onPermissionDeniedPermanently()
    {
        Snackbar.make(owner.parentHolder.fragment.getView(), "", Snackbar.LENGTH_SHORT)
                .setAction("", new PermissionRetryClickListener(this)).show();
    }

}
