/*
 * Collects the cache folders to clear and asks the user to confirm in a dialog;
 * ConfirmClearCacheListener does the deletion and DismissCacheDialogListener just closes the
 * dialog.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;

import java.io.File;

final class ClearCacheClickListener implements View.OnClickListener {
    /**
     * Package-private so ConfirmClearCacheListener can reach the fragment through its owner.
     */
    final UserManagerFragment fragment;

    ClearCacheClickListener(UserManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The folders are only emptied once the user confirms in the dialog below.
        File cacheDir = fragment.getActivity().getCacheDir();

        // Both stay null unless external storage is mounted, and ConfirmClearCacheListener then
        // skips them.
        File attachDir = null;
        File externalCacheDir = null;
        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            attachDir = Environment.getExternalStorageDirectory();
            externalCacheDir = fragment.getActivity().getExternalCacheDir();
            if (attachDir != null) {
                // Points at a ccfAtt folder directly under the external storage root.
                attachDir = new File(attachDir.getPath() + File.separator + "ccfAtt" + File.separator);
            }
        }
        // Confirm is wired to the neutral button and cancel to the positive one.
        AlertDialog dialog = new AlertDialog.Builder(fragment.getActivity())
                .setIcon(android.R.drawable.ic_dialog_info).setTitle("温馨提示")
                .setMessage("确定清空缓存?")
                .setNeutralButton("确定", new ConfirmClearCacheListener(this, cacheDir, attachDir, externalCacheDir)).setPositiveButton("取消", new DismissCacheDialogListener()).create();
        dialog.show();
    }

}
