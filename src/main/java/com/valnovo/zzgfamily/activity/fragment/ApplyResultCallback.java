/*
 * Reacts to the server's answer to an apply action on one follower row: success shows a toast
 * naming the applicant and locks the row's TextView, while failure only shows a toast.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.TextView;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.DatingFollower;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class ApplyResultCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private DatingMsgFollowerMineFragment fragment;
    private DatingFollower follower;
    private TextView view;
    ApplyResultCallback(DatingMsgFollowerMineFragment fragment, DatingFollower follower, TextView view) {
        this.fragment = fragment;
        this.follower = follower;
        this.view = view;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            // The toast text joins the follower's applicant name with a fixed suffix.
            Toast.makeText(fragment.getActivity(), "" + follower.getApplyEmpName() + "的牽手請求！", Toast.LENGTH_SHORT).show();
            view.setText("");
            // Disabling the view stops the same apply from being sent again for this row; on
            // failure it stays enabled, so the user can retry.
            view.setEnabled(false);
            view.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.already_seed_bg));
        } else {
            Toast.makeText(fragment.getActivity(), "", Toast.LENGTH_SHORT).show();
        }
    }
}
