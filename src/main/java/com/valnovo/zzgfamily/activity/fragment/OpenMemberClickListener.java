/*
 * Opens DatingMemberActivity for the employee number given at construction, passing it under the
 * DatingMemberFragment.Member_EmpNo extra key.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.DatingMemberActivity;

/**
 * 查看相亲个人信息单击
 */

final class OpenMemberClickListener implements View.OnClickListener {
    private DatingMsgAuthorityDatailFragment fragment;
    private String empNo;

    OpenMemberClickListener(DatingMsgAuthorityDatailFragment fragment, String empNo) {
        this.fragment = fragment;
        this.empNo = empNo;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), DatingMemberActivity.class);
        // The receiving screen must read this same key; empNo is fixed when the listener is built,
        // not looked up on click.
        intent.putExtra("DatingMemberFragment.Member_EmpNo", empNo);
        fragment.startActivity(intent);
    }
}
