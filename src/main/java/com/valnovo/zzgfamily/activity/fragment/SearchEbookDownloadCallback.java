/*
 * Reports ebook download progress on a mask. When the download ends, it either opens the ebook in
 * the PDF viewer or shows the failure message. The fragment, mask and ebook are fixed at
 * construction and are shared by both callbacks.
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
 * Handles ebook download progress and result for the viewer launch.
 */
final class SearchEbookDownloadCallback implements DownloadListener {
    /**
     * Shared by both callbacks: onProgress updates it and onComplete removes it.
     */
    private CustomMask mask;
    /**
     * This record is serialized into the viewer intent, and the downloaded file itself is never
     * passed.
     */
    private BkEbook ebook;
    private LibrarySearchInfoFragment fragment;

    SearchEbookDownloadCallback(LibrarySearchInfoFragment librarySearchInfoFragment, CustomMask customMask, BkEbook ebook) {
        this.fragment = librarySearchInfoFragment;
        this.mask = customMask;
        this.ebook = ebook;
    }
    @Override
    public final void onComplete(boolean isOk, String msg,
                                         File file) {
        // The mask is removed before either outcome is handled, so it never stays on screen.
        mask.unmask();
        if (isOk) {
            Intent intent = new Intent(fragment.getActivity(), LibPDFViewActivity.class);
            // The ebook is passed to the viewer as a JSON string, not as the file object.
            String ebookStr = JSON.toJSONString(ebook);
            // The viewer reads the ebook under this extra key, so both sides must use the same
            // string.
            intent.putExtra("com.valnovo.zzgfamily.activity.PDF_fileinfo_ebookStr", ebookStr);
            // Request code 552 is what the fragment's result handling must match.
            fragment.startActivityForResult(intent, 552);

        } else {
            // On failure the download message is shown in a dialog.
            new AlertDialog.Builder(fragment.getActivity()).setMessage(msg).create().show();
        }
    }

    @Override
    public final void onProgress(float progress) {
        // only updates when the fractional part rounds down
        int ip = Math.round(progress);
        // Example: 12.3 rounds to 12 and updates to 12; 12.6 rounds to 13 and is skipped.
        if(ip == (int)progress)
            mask.updateProcess((int) progress);
    }
}
