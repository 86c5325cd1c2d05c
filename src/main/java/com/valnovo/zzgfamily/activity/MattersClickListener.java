/*
 * Opens InReMattersActivity with two fixed string extras, flag and MainActivity.pos, and does not
 * wait for a result.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;
import android.view.View;

final class MattersClickListener implements View.OnClickListener {
    private InnerRecruitDetailActivity activity;

    MattersClickListener(InnerRecruitDetailActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(activity, InReMattersActivity.class);
        intent.putExtra("flag", "InReApplyJobActivity");
        intent.putExtra("MainActivity.pos", "招募");
        activity.startActivity(intent);
    }
}
