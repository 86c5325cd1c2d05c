package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.LeaveMessageFragment;

/**
 * Hosts the message board of one notice; the senders put the notice id under the htmlid key.
 */
public class LeaveMessageActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        return LeaveMessageFragment.newInstance(
                getIntent().getStringExtra("com.valnovo.zzgfamily.acitivity.LeaveMessageFragment.htmlid"));
    }
}
