/*
 * Completes a PDF fetch for the detail fragment. While the download runs it updates a progress
 * mask; when it ends it either opens PDFViewActivity on the file or shows the error message in a
 * dialog. The mask is removed first in both outcomes.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.AlertDialog;
import android.content.Intent;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.ccm.activity.PDFViewActivity;
import com.valnovo.zzgfamily.ccm.bean.FileInfo;
import com.valnovo.zzgfamily.util.DownloadListener;
import com.valnovo.zzgfamily.view.CustomMask;

import java.io.File;

final class PdfDownloadCallback implements DownloadListener {

    private DetailFragment fragment;
    private CustomMask mask;
    private FileInfo info;

    PdfDownloadCallback(DetailFragment fragment, CustomMask mask, FileInfo info) {
        this.fragment = fragment;
        this.mask = mask;
        this.info = info;
    }

    @Override
    public final void onComplete(boolean success, String message, File file) {
        mask.unmask();
        if (success) {
            Intent intent = new Intent(fragment.activity, PDFViewActivity.class);
            // The same file name goes under two keys, and the extras also carry the course number
            // and the file info id.
            intent.putExtra("com.valnovo.fujinfamily.ccm.activity.PDFViewActivity", info.getFileName());
            intent.putExtra("com.valnovo.fujinfamily.ccm.activity.PDF_filename", info.getFileName());
            intent.putExtra("com.valnovo.fujinfamily.ccm.activity.PDF_coursewareno", fragment.courseNo);
            intent.putExtra("com.valnovo.fujinfamily.ccm.activity.PDF_fileinfo_id", info.getFileInfoId());
            // The viewer is started for a result with request code 1.
            fragment.startActivityForResult(intent, 1);
        } else {
            // If building or showing the dialog on the fragment's activity throws, the main
            // activity instance shows the dialog instead.
            try {
                new AlertDialog.Builder(fragment.activity)
                        .setMessage(message)
                        .create()
                        .show();
            } catch (Exception e) {
                new AlertDialog.Builder(MainActivity.getInstance())
                        .setMessage(message)
                        .create()
                        .show();
            }
        }
    }

    @Override
    public final void onProgress(float rate) {
        // The mask is updated only when the fractional part is below one half. For example, 12.3
        // rounds and truncates to 12, so 12 is shown; 12.7 rounds to 13 but truncates to 12, so it
        // is skipped.
        int round = Math.round(rate);
        int trunc = (int) rate;
        if (round == trunc) {
            mask.updateProcess(trunc);
        }
    }
}
