/*
 * Acts on the camera permission answer for the gallery view's ID card flow. Granting the
 * permission, or accepting the rationale, opens IdCardActivity through the view's host with code
 * 20, then closes the popup and stops the anchor's animation. A refusal shows a Snackbar on the
 * click's anchor.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.content.Intent;
import android.support.design.widget.Snackbar;

import com.valnovo.zzgfamily.util.permission.PermissionCallback;
import com.valnovo.zzgfamily.view.uploadimgview.idcard.activity.IdCardActivity;

final class GalleryIdCardPermissionCallback implements PermissionCallback {
    final GalleryIdCardClickListener parent;

    GalleryIdCardPermissionCallback(GalleryIdCardClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onPermissionGranted() {
        Intent intent = new Intent(parent.view.context,
                IdCardActivity.class);
        parent.view.host.startActivity(intent, 20);
        parent.view.popupWindow.dismiss();
        parent.view.anchorView.clearAnimation();
    }

    /**
     * Repeats the granted path exactly.
     */
    @Override
    public void onRationaleAccepted() {
        Intent intent = new Intent(parent.view.context,
                IdCardActivity.class);
        parent.view.host.startActivity(intent, 20);
        parent.view.popupWindow.dismiss();
        parent.view.anchorView.clearAnimation();
    }

    @Override
    public void onPermissionDenied() {
        // Its action listener has an empty body, so the button only dismisses the Snackbar.
        Snackbar.make(parent.anchor, "獲取相機權限被拒絕", Snackbar.LENGTH_SHORT).setAction("確定",
                new NoOpSnackbarClickListener()).show();
    }

    @Override
    public void onPermissionDeniedPermanently() {
        // The 設置 action goes to GalleryIdCardSettingsClickListener, which receives this callback.
        Snackbar.make(parent.anchor, "獲取相機權限已永久被禁止", Snackbar.LENGTH_SHORT)
                .setAction("設置", new GalleryIdCardSettingsClickListener(this))
                .show();
    }
}
