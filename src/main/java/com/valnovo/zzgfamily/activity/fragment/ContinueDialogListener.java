/*
 * Dialog button handler that opens the captured ebook through the fragment held by the
 * ReadClickListener that created it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

import com.valnovo.zzgfamily.bean.librarybean.BkEbook;

final class ContinueDialogListener implements DialogInterface.OnClickListener {
    private ReadClickListener parent;
    private BkEbook ebook;

    ContinueDialogListener(ReadClickListener parent, BkEbook ebook) {
        this.parent = parent;
        this.ebook = ebook;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Goes straight to openEbook, with no further network or storage check.
        parent.fragment.openEbook(ebook);
    }
}
