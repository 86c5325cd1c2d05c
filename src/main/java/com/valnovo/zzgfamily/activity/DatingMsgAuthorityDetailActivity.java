/*
 * Builds a DatingMsgAuthorityDatailFragment from three intent extras: an employee number, a
 * message type and a serialized DatingAuthority.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.DatingMsgAuthorityDatailFragment;
import com.valnovo.zzgfamily.bean.DatingAuthority;

public class DatingMsgAuthorityDetailActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        // A missing extra arrives as null, and a Serializable of another type makes the cast throw
        // ClassCastException.
        return DatingMsgAuthorityDatailFragment.newInstance(
                getIntent().getStringExtra("DatingMemberFragment.Member_EmpNo"),
                getIntent().getStringExtra("DatingMemberFragment.Msg_Type"),
                (DatingAuthority)getIntent().getSerializableExtra("DatingMemberFragment.Authority"));
    }
}
