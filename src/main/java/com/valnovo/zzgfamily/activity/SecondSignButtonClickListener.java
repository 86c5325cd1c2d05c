/*
 * Handles the second sign button of SignDetailActivity. When the activity's tip is non-empty it
 * calls SignDetailActivity.confirmReject directly; otherwise it opens UploadSignNameActivity for a
 * workFlowSign signature with request code 12346.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.pubModel.activity.UploadSignNameActivity;

final class SecondSignButtonClickListener implements View.OnClickListener {
    private SignDetailActivity activity;

    SecondSignButtonClickListener(SignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // tip is filled from chomeSign by SignChomeCallback; while it is null or empty the
        // signature screen opens instead.
        if (this.activity.tip != null && !"".equals(this.activity.tip)) {
            SignDetailActivity.confirmReject(this.activity);
        } else {
            Intent intent = new Intent(this.activity, UploadSignNameActivity.class);
            intent.putExtra("type", "workFlowSign");
            this.activity.startActivityForResult(intent, 12346);
        }
    }
}
