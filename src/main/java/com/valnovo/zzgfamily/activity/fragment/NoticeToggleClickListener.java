/*
 * Click handler that hides readTextView if it is showing. Only when it is already hidden does it
 * open NoticeDetailActivity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.NoticeDetailActivity;

final class NoticeToggleClickListener implements View.OnClickListener {

    private NoticeFragment fragment;

    NoticeToggleClickListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.readTextView.getVisibility() == View.VISIBLE) {
            fragment.readTextView.setVisibility(View.GONE);
        } else {
            // Passes message-type and title extras, sets the host activity's result to OK and
            // starts for request code 2. fragment.context must be an Activity.
            Intent intent = new Intent(fragment.context, NoticeDetailActivity.class);
            intent.putExtra("com.valnovo.fujinfamily.activity.fragment.NoticeDetailActivity.messageType", "");
            intent.putExtra("com.valnovo.fujinfamily.activity.fragment.NoticeDetailActivity.title", "");
            ((Activity) fragment.context).setResult(Activity.RESULT_OK);
            fragment.startActivityForResult(intent, 2);
        }
    }
}
