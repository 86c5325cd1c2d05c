/*
 * Handles the result of an ebook download. It clears the progress mask, then either opens
 * LibPDFViewActivity with the ebook serialized as JSON or shows the failure message in an
 * AlertDialog. Progress callbacks push whole-number percentages to the same mask. The fragment,
 * mask and ebook are fixed at construction and used for every callback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.activity.LibPDFViewActivity;
import com.valnovo.zzgfamily.bean.librarybean.BkEbook;
import com.valnovo.zzgfamily.util.DownloadListener;
import com.valnovo.zzgfamily.view.CustomMask;

import java.io.File;

/**
 * 电子书预览下载
 */
final class LibraryPersonPdfDownloadListener implements DownloadListener {
    private LibraryPersonInfoFragment fragment;
    private CustomMask mask;
    /**
     * Serialized only when the download succeeds, so its state at that moment is what reaches the
     * viewer.
     */
    private BkEbook ebook;

    LibraryPersonPdfDownloadListener(LibraryPersonInfoFragment fragment, CustomMask mask, final BkEbook ebook) {
        this.fragment = fragment;
        this.mask = mask;
        this.ebook = ebook;
    }

    @Override
    public final void onComplete(boolean success, String message, File file) {
        // The mask is removed before either branch, so it is cleared on failure as well as on
        // success.
        this.mask.unmask();
        if (success) {
            Intent intent = new Intent(this.fragment.getActivity(), LibPDFViewActivity.class);
            String ebookStr = JSON.toJSONString(this.ebook);
            // Only the serialized BkEbook travels in the intent; the downloaded file itself is not
            // passed along.
            intent.putExtra("com.valnovo.zzgfamily.activity.PDF_fileinfo_ebookStr", ebookStr);
            // Request code 557 is the value the fragment's result handling has to match.
            this.fragment.startActivityForResult(intent, 557);
        } else
            new AlertDialog.Builder(this.fragment.getActivity()).setMessage(message).create().show();

    }

    /**
     * No range check is made on percent; any whole value is passed straight to updateProcess.
     */
    @Override
    public final void onProgress(float percent) {
        // Updates the mask only when the percent is a whole number. For example, 42.0 updates it,
        // while 42.3 rounds to 42, differs from the cast, and is skipped.
        int _int = Math.round(percent);
        if (_int == (int) percent)
            this.mask.updateProcess((int) percent);
    }
}
