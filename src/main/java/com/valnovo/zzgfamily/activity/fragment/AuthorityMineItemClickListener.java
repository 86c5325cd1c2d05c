/*
 * Opens the detail screen for one received application when its row is tapped.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.DatingMsgAuthorityDetailActivity;
import com.valnovo.zzgfamily.bean.DatingAuthority;

final class AuthorityMineItemClickListener implements View.OnClickListener {

    private DatingAuthority authority;
    private DatingMsgAuthorityMineAdapter adapter;

    AuthorityMineItemClickListener(DatingMsgAuthorityMineAdapter adapter, DatingAuthority authority) {
        this.adapter = adapter;
        this.authority = authority;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.fragment.getActivity(), DatingMsgAuthorityDetailActivity.class);
        // Passes the applicant's number and message type 1. The listener for sent applications
        // passes getEmpNo and type 2 instead.
        intent.putExtra("DatingMemberFragment.Member_EmpNo", authority.getApplyEmpNo());
        intent.putExtra("DatingMemberFragment.Msg_Type", "1");
        // The whole DatingAuthority goes in as an extra, which the Intent API accepts only for
        // Serializable or Parcelable types.
        intent.putExtra("DatingMemberFragment.Authority", authority);
        adapter.fragment.startActivity(intent);
    }
}
