package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;

import java.io.File;

/**
 * Sums the sizes of the cache directories and asks whether to clear them.
 */
final class ClearCacheClickListener implements View.OnClickListener {
    final SettingFragment fragment;

    ClearCacheClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View paramView) {
        File localFile1 = this.fragment.getActivity().getCacheDir();
        long cacheSize = 0;
        if (localFile1 != null) {
            if (localFile1.exists()) {
                cacheSize = SettingFragment.getFileSize(localFile1);
            }
        }
        File localFile2;
        File localFile3;
        File localFile4;
        if (Environment.getExternalStorageState().equals("mounted")) {
            localFile2 = Environment.getExternalStorageDirectory();
            localFile3 = this.fragment.getActivity().getExternalCacheDir();
            if (localFile2 != null) {
                localFile4 = new File(localFile2.getPath() + File.separator + "" + File.separator);
                if (localFile4.exists()) {
                    cacheSize += SettingFragment.getFileSize(localFile4);
                }
            } else {
                localFile4 = null;
            }
            if ((localFile3 != null) && (localFile3.exists())) {
                cacheSize += SettingFragment.getFileSize(localFile3);
            }
        } else {
            localFile2 = null;
            localFile3 = null;
            localFile4 = null;
        }
        new AlertDialog.Builder(this.fragment.getActivity()).setIcon(android.R.drawable.ic_dialog_info).setTitle("").setMessage("").setNeutralButton("", new ClearCacheConfirmListener(this, localFile1, localFile4, localFile3, cacheSize)).setPositiveButton("", new ClearCacheCancelListener()).create().show();
    }
}
