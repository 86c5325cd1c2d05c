/*
 * Finishes handling a tapped real-name paper after the login check. Status 1 opens the detail
 * screen with the stored row JSON, isJoined N and request code 0. Any other status opens the login
 * screen with request code 1.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.valnovo.zzgfamily.activity.PaperResearchDetailActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.util.LoginResultListener;

final class PaperLoginResultListener implements LoginResultListener {

    private PaperItemClickListener owner;

    PaperLoginResultListener(PaperItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(int loginStatus) {
        if (loginStatus == 1) {
            Intent intent = new Intent(this.owner.fragment.getActivity(), PaperResearchDetailActivity.class);
            // This relies on secondValue being set by the item click that triggered the check.
            intent.putExtra("com.valnovo.zzgfamily.activity.PaperDetailFragment.detail", this.owner.fragment.secondValue);
            intent.putExtra("com.valnovo.zzgfamily.activity.PaperDetailFragment.isJoined", "N");
            this.owner.fragment.startActivityForResult(intent, 0);
        } else {
            Intent intent = new Intent(this.owner.fragment.getActivity(), UserLoginActivity.class);
            // Request code 1, unlike the 0 used for detail screens, marks the result as coming
            // back from the login screen.
            this.owner.fragment.startActivityForResult(intent, 1);
        }
    }
}
