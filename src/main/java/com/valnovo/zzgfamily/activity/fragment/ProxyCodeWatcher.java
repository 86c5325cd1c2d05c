/*
 * Uppercases agentEmpNoEdit input as it is typed, warns with a dialog when it equals the
 * fragment's applicantTitle, and calls loadEmpName once the input looks like a full employee
 * number. The fragment field is package-visible so that ProxySelfDialogClickListener can clear the
 * input.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.valnovo.zzgfamily.view.CustomDialog;

import java.util.Locale;

final class ProxyCodeWatcher implements TextWatcher {
    final ApplyLeaveDetailFragment leaveFragment;

    ProxyCodeWatcher(ApplyLeaveDetailFragment leaveFragment) {
        this.leaveFragment = leaveFragment;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                                    int count) {
        String newStr = s.toString().toUpperCase(Locale.getDefault());
        // setText runs this watcher again with the uppercased text; there the strings already
        // match, so the nested call changes nothing more and the recursion stops.
        if (!s.toString().equals(newStr)) {
            leaveFragment.agentEmpNoEdit.setText(newStr.trim());
            CharSequence cs = s;
            leaveFragment.agentEmpNoEdit.setSelection(leaveFragment.agentEmpNoEdit.getText().length());
        }
        if (newStr.equals(leaveFragment.applicantTitle)) {
            CustomDialog.Builder dialog = new CustomDialog.Builder(leaveFragment.getActivity());
            dialog.setTitle("提示");
            dialog.setMessage("   代理人不能是自己，請重新輸入！");
            dialog.setNegativeButton("確定", new ProxySelfDialogClickListener(this));
            dialog.create().show();
        }
        // look up the name once the input looks like a complete employee number
        if (newStr.matches("[A-Z0-9]+\\d{2,}")) {
            leaveFragment.loadEmpName(leaveFragment.agentEmpNoEdit.getText()
                    .toString().trim());
        }
    }

    public final void afterTextChanged(final Editable s) {
    }
}
