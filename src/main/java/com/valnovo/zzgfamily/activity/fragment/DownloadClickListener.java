/*
 * Dialog button handler that holds a file, an ebook and a path from its constructor and passes all
 * three to the record fragment's downloadEbook when pressed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

import com.valnovo.zzgfamily.bean.librarybean.BkEbook;

import java.io.File;

final class DownloadClickListener implements DialogInterface.OnClickListener {
    private LibraryEbookRecordFragment fragment;
    private File file;
    private BkEbook ebook;
    private String path;

    DownloadClickListener(LibraryEbookRecordFragment fragment, File file, BkEbook ebook, String path) {
        this.fragment = fragment;
        this.file = file;
        this.ebook = ebook;
        this.path = path;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The button index is not looked at; any button carrying this listener starts the
        // download.
        fragment.downloadEbook(file, ebook, path);
    }
}
