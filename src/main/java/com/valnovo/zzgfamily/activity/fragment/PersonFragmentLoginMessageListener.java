/*
 * Runs the login check when the message entry is tapped and hands the answer to
 * LoginMessageCallback, which opens either the messages or the login screen.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.AppHelper;

final class PersonFragmentLoginMessageListener implements View.OnClickListener {
    /**
     * Package-visible so LoginMessageCallback can reach the fragment through this listener.
     */
    final PersonFragment fragment;

    PersonFragmentLoginMessageListener(PersonFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        AppHelper.checkLogin(fragment.context,new LoginMessageCallback(this));
    }

}
