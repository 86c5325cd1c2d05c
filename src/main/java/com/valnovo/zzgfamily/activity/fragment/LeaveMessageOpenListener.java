/*
 * On click, opens LeaveMessageActivity for the fragment's current htmlId, which is passed as a
 * string extra. The receiving activity must read the extra under exactly this key.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.LeaveMessageActivity;

final class LeaveMessageOpenListener implements View.OnClickListener {
    private LeaveMessageFragment messageFragment;

    LeaveMessageOpenListener(LeaveMessageFragment messageFragment){
        this.messageFragment=messageFragment;
    }
    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.messageFragment.getActivity(),
                LeaveMessageActivity.class);
        intent.putExtra(
                "com.valnovo.zzgfamily.acitivity.LeaveMessageFragment.htmlid",
                String.valueOf(this.messageFragment.htmlId));
        this.messageFragment.startActivity(intent);
    }
}
