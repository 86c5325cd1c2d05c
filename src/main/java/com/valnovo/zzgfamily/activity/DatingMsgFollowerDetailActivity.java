/*
 * Builds a DatingMsgFollowerDatailFragment from three intent extras: an employee number, a message
 * type and a serialized DatingFollower.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.DatingMsgFollowerDatailFragment;
import com.valnovo.zzgfamily.bean.DatingFollower;

public class DatingMsgFollowerDetailActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        // A missing extra arrives as null, and a Serializable of another type makes the cast throw
        // ClassCastException.
        return DatingMsgFollowerDatailFragment.newInstance(
                getIntent().getStringExtra("DatingMemberFragment.Member_EmpNo"),
                getIntent().getStringExtra("DatingMemberFragment.Msg_Type"),
                (DatingFollower) getIntent().getSerializableExtra("DatingMemberFragment.Follower"));
    }
}
