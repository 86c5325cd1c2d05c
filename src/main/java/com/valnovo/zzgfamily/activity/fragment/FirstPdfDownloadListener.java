/*
 * Receives download events for a PDF opened from the first fragment. Progress updates a
 * CustomMask. On completion the mask is removed, and then either LibPDFViewActivity starts with
 * the ebook serialized to JSON, or the failure message is shown in an alert.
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

final class FirstPdfDownloadListener implements DownloadListener {
    private LibraryFirstFragment fragment;
    private CustomMask mask;
    private BkEbook ebook;

    FirstPdfDownloadListener(LibraryFirstFragment fragment, CustomMask mask, BkEbook ebook) {
        this.fragment = fragment;
        this.mask = mask;
        this.ebook = ebook;
    }

    @Override
    public final void onComplete(boolean success, String message, File file) {
        // Unmasking comes before the branch, so the overlay is cleared on both success and
        // failure.
        mask.unmask();

        if (success) {
            Intent intent = new Intent(fragment.getActivity(), LibPDFViewActivity.class);
            intent.putExtra("com.valnovo.zzgfamily.activity.PDF_fileinfo_ebookStr", JSON.toJSONString(ebook));
            // The viewer's result returns to the fragment under request code 554.
            fragment.startActivityForResult(intent, 554);
        } else {
            new AlertDialog.Builder(fragment.getActivity())
                    .setMessage(message)
                    .create()
                    .show();
        }
    }

    @Override
    public final void onProgress(float v) {
        // only whole-number progress values update the mask
        int percent = Math.round(v);
        // Example: 42.3 rounds to 42 and truncates to 42, so the mask updates; 42.6 rounds to 43
        // but truncates to 42, so that value is skipped.
        if (percent == (int) v)
            mask.updateProcess(percent);
    }
}
