/*
 * Opens DatingMsgActivity from DatingMemberMainFragment unless the stored marital status is "1",
 * in which case an alert is shown instead.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.valnovo.zzgfamily.activity.DatingMsgActivity;
import com.valnovo.zzgfamily.util.LoginUserStore;

/**
 * 相亲消息单击处理，已婚人士不可进入
 */

final class DatingMsgClickListener implements View.OnClickListener {
    private DatingMemberMainFragment fragment;

    DatingMsgClickListener(DatingMemberMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // A null status also counts as not married, because the literal is the receiver of equals.
        if (!"1".equals(LoginUserStore.getMaritalStatus(fragment.getActivity()))) {
            Intent intent = new Intent(fragment.getActivity(), DatingMsgActivity.class);
            // Started through the fragment with request code 1, so the result comes back to the
            // fragment's onActivityResult.
            fragment.startActivityForResult(intent, 1);
        } else {
            new AlertDialog.Builder(fragment.getActivity()).setTitle("").setMessage("已婚人士勿入！").setPositiveButton("", new MarriedEntryDialogListener()).show();
        }
    }
}
