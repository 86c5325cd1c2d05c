/*
 * Opens DatingMsgFollowerDetailActivity for a tapped row in the list bound by MineFollowerAdapter.
 * It passes the applicant's employee number, message type "1" and the follower itself as extras.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.DatingMsgFollowerDetailActivity;
import com.valnovo.zzgfamily.bean.DatingFollower;

final class MineFollowerItemClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.fragment.getActivity(), DatingMsgFollowerDetailActivity.class);
        intent.putExtra("DatingMemberFragment.Member_EmpNo", follower.getApplyEmpNo());
        // Type "1" marks this list, while OtherFollowerItemClickListener sends "2" along with
        // getEmpNo instead of getApplyEmpNo.
        intent.putExtra("DatingMemberFragment.Msg_Type", "1");
        intent.putExtra("DatingMemberFragment.Follower", follower);
        adapter.fragment.startActivity(intent);
    }

    private MineFollowerAdapter adapter;
    private DatingFollower follower;

    MineFollowerItemClickListener(MineFollowerAdapter mineFollowerAdapter, DatingFollower datingFollower) {
        adapter = mineFollowerAdapter;
        follower = datingFollower;
    }
}
