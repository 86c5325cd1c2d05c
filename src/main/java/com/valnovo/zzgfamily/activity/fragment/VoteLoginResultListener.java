/*
 * Finishes a real-name vote click after the login check. A logged-in user goes to the vote detail
 * for the item stored in the fragment's titleTwo field, with isJoined set to N. Anyone else is
 * sent to the login screen instead.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.activity.VoteDetailActivity;
import com.valnovo.zzgfamily.util.LoginResultListener;

final class VoteLoginResultListener implements LoginResultListener {
    private VoteItemClickListener itemListener;

    VoteLoginResultListener(VoteItemClickListener clickListener) {
        itemListener = clickListener;
    }

    @Override
    public final void onResult(int result) {
        // 1 means the user is logged in
        if (result == 1) {
            Intent intent = new Intent(itemListener.fragment.getActivity(), VoteDetailActivity.class);
            intent.putExtra("com.valnovo.fujinfamily.activity.PaperDetailFragment.detail", itemListener.fragment.titleTwo);
            intent.putExtra("com.valnovo.fujinfamily.activity.PaperDetailFragment.isJoined", "N");
            itemListener.fragment.startActivityForResult(intent, 0);
        } else {
            // Request code 1 lets the fragment tell the login result apart from the detail
            // screens, which use code 0.
            Intent loginIntent = new Intent(itemListener.fragment.getActivity(), UserLoginActivity.class);
            itemListener.fragment.startActivityForResult(loginIntent, 1);
        }
    }
}
