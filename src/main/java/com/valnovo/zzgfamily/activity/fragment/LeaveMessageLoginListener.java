/*
 * Records a login result on the fragment: its loading flag becomes true only for result code 1 and
 * false for any other code. LeaveMessageSubmitListener reads this flag before sending.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.util.LoginResultListener;

final class LeaveMessageLoginListener implements LoginResultListener {
    private LeaveMessageFragment messageFragment;

    LeaveMessageLoginListener(LeaveMessageFragment leaveMessageFragment){
        this.messageFragment=leaveMessageFragment;
    }
    @Override
    public final void onResult(int resultCode) {
        this.messageFragment.loading = (resultCode == 1);
    }
}
