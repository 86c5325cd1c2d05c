/*
 * Reacts to the PDF download started by OpenPDFBySrcActivity. Progress updates drive the
 * CustomMask. On completion the mask is removed, and then either the source is shown or the
 * failure message is displayed through the activity's dialogBuilder.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.util.DownloadListener;
import com.valnovo.zzgfamily.view.CustomMask;

import java.io.File;

final class PdfDownloadListener implements DownloadListener {
    private OpenPDFBySrcActivity activity;
    private CustomMask mask;
    private String src;

    PdfDownloadListener(OpenPDFBySrcActivity activity, CustomMask mask, String src) {
        this.activity = activity;
        this.mask = mask;
        this.src = src;
    }

    @Override
    public final void onComplete(boolean success, String message, File file) {
        mask.unmask();
        if (!success) {
            activity.dialogBuilder.setMessage(message).create().show();
        } else {
            activity.showPdf(src);
        }

    }

    @Override
    public final void onProgress(float progress) {
        // Math.round and int truncation agree only when the fraction is below one half. For
        // example, 42.3 gives 42 and 42, so the mask updates, while 42.7 gives 43 and 42 and is
        // skipped.
        int rounded = Math.round(progress);
        int truncated = (int) progress;
        // only whole-number progress values update the mask
        if (rounded == truncated) {
            mask.updateProcess(truncated);
        }

    }
}
