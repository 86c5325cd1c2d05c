/*
 * Runs the login check when the notice entry is tapped and hands the answer to
 * LoginNoticeCallback, which opens either the notices or the login screen.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.AppHelper;

final class PersonFragmentLoginNoticeListener implements View.OnClickListener {
    /**
     * Package-visible so LoginNoticeCallback can reach the fragment through this listener.
     */
    final PersonFragment fragment;

    PersonFragmentLoginNoticeListener(PersonFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        AppHelper.checkLogin(fragment.context,new LoginNoticeCallback(this));
    }

}
