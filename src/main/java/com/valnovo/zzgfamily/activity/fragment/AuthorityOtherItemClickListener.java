/*
 * Opens the detail screen for one sent application when its row is tapped.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.DatingMsgAuthorityDetailActivity;
import com.valnovo.zzgfamily.bean.DatingAuthority;

final class AuthorityOtherItemClickListener implements View.OnClickListener {

    private DatingAuthority authority;
    private DatingMsgAuthorityOtherAdapter adapter;

    AuthorityOtherItemClickListener(DatingMsgAuthorityOtherAdapter adapter, DatingAuthority authority) {
        this.adapter = adapter;
        this.authority = authority;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.fragment.getActivity(), DatingMsgAuthorityDetailActivity.class);
        // Passes the target's number from getEmpNo and message type 2. The listener for received
        // applications passes the applicant's number and type 1 instead.
        intent.putExtra("DatingMemberFragment.Member_EmpNo", authority.getEmpNo());
        intent.putExtra("DatingMemberFragment.Msg_Type", "2");
        // The whole DatingAuthority goes in as an extra, which the Intent API accepts only for
        // Serializable or Parcelable types.
        intent.putExtra("DatingMemberFragment.Authority", authority);
        adapter.fragment.startActivity(intent);
    }
}
