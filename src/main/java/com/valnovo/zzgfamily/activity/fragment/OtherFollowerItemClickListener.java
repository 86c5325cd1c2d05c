/*
 * Opens DatingMsgFollowerDetailActivity for a tapped row in the list bound by
 * OtherFollowerAdapter. It passes the member's employee number, message type "2" and the follower
 * itself as extras.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.DatingMsgFollowerDetailActivity;
import com.valnovo.zzgfamily.bean.DatingFollower;

final class OtherFollowerItemClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.fragment.getActivity(), DatingMsgFollowerDetailActivity.class);
        // This list sends getEmpNo and type "2", where MineFollowerItemClickListener sends
        // getApplyEmpNo and "1"; the extra keys are the same in both.
        intent.putExtra("DatingMemberFragment.Member_EmpNo", follower.getEmpNo());
        intent.putExtra("DatingMemberFragment.Msg_Type", "2");
        intent.putExtra("DatingMemberFragment.Follower", follower);
        adapter.fragment.startActivity(intent);
    }

    private OtherFollowerAdapter adapter;
    private DatingFollower follower;

    OtherFollowerItemClickListener(OtherFollowerAdapter otherFollowerAdapter, DatingFollower datingFollower) {
        adapter = otherFollowerAdapter;
        follower = datingFollower;
    }
}
