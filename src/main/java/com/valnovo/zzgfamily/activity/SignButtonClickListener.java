/*
 * Handles the main sign button of SignDetailActivity. When the activity's tip is non-empty it
 * calls SignDetailActivity.confirmApprove directly; otherwise it opens UploadSignNameActivity for
 * a workFlowSign signature.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.pubModel.activity.UploadSignNameActivity;

final class SignButtonClickListener implements View.OnClickListener {
    private SignDetailActivity activity;

    SignButtonClickListener(SignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.tip != null && !"".equals(this.activity.tip)) {
            SignDetailActivity.confirmApprove(this.activity);
        } else {
            Intent intent = new Intent(this.activity, UploadSignNameActivity.class);
            intent.putExtra("type", "workFlowSign");
            // 12345 tells this approve flow apart from the 12346 used by the second sign button.
            this.activity.startActivityForResult(intent, 12345);
        }
    }
}
