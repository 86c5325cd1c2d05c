/*
 * Switches tabs on DatingMemberMainFragment when clicked; for tab types 1 and 4, a user whose
 * stored marital status is "1" gets an alert instead and the tab stays unchanged.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.valnovo.zzgfamily.util.LoginUserStore;

/**
 * 页面切换单击处理
 */

final class ActionClickListener implements View.OnClickListener {
    private int type;
    private DatingMemberMainFragment fragment;

    ActionClickListener(DatingMemberMainFragment f, int t) {
        fragment = f;
        type = t;
    }

    @Override
    public final void onClick(View v) {
        // Only types 1 and 4 are gated; every other type switches tabs straight away.
        if (type == 1 || type == 4) {
            if ("1".equals(LoginUserStore.getMaritalStatus(fragment.getActivity()))) {
                new AlertDialog.Builder(fragment.getActivity()).setTitle("").setMessage("已婚人士勿入！").setPositiveButton("", new MarriedActionDialogListener()).show();
                return;
            }
        }
        fragment.showTab(type);
        fragment.updateTabStyles(type);
    }
}
