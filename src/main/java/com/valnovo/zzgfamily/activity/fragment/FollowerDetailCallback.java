/*
 * Updates the follower detail screen after an accept or reject request. Success hides both buttons
 * and shows the status view with a toast naming the applicant. Failure brings both buttons back
 * and hides the status view, so the choice can be made again.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class FollowerDetailCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private DatingMsgFollowerDatailFragment fragment;
    private String name;
    FollowerDetailCallback(DatingMsgFollowerDatailFragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            fragment.acceptButton.setVisibility(View.GONE);
            fragment.rejectButton.setVisibility(View.GONE);
            fragment.statusView.setVisibility(View.VISIBLE);
            // The status text and toast are set only when name passes one of these tests;
            // otherwise the buttons are still hidden and the status view is shown with its old
            // text.
            if ("".equals(name)) {
                fragment.statusView.setText("");
                Toast.makeText(fragment.getActivity(), "" + fragment.follower.getApplyEmpName() + "的牽手請求！", Toast.LENGTH_SHORT).show();
            } else if ("".equals(name)) {
                fragment.statusView.setText("");
                Toast.makeText(fragment.getActivity(), "" + fragment.follower.getApplyEmpName() + "的牽手請求！", Toast.LENGTH_SHORT).show();
            }
        } else {
            fragment.acceptButton.setVisibility(View.VISIBLE);
            fragment.rejectButton.setVisibility(View.VISIBLE);
            fragment.statusView.setVisibility(View.GONE);
        }
    }
}
