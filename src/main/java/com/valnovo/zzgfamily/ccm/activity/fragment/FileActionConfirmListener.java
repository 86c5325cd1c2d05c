/*
 * Opens a file through the detail fragment once the user accepts the dialog, using the FileInfo
 * captured at construction.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.DialogInterface;

import com.valnovo.zzgfamily.ccm.bean.FileInfo;

final class FileActionConfirmListener implements DialogInterface.OnClickListener {

    private DetailFragment fragment;
    private FileInfo info;

    FileActionConfirmListener(DetailFragment fragment, FileInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Runs for whichever button it is attached to; the button index is ignored.
        fragment.openFile(info);
    }
}
