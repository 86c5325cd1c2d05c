/*
 * Positive-button handler for the save confirmation dialog shown by TestPageSaveOrUpListener. If
 * the fragment's continued flag is set, it calls updateTestOnServer on the hosting
 * TestPageActivity; otherwise it calls saveAnswers, in both cases passing null.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.DialogInterface;

import com.valnovo.zzgfamily.ccm.activity.TestPageActivity;

final class SaveConfirmListener implements android.content.DialogInterface.OnClickListener {
    private TestPageSaveOrUpListener owner;

    SaveConfirmListener(TestPageSaveOrUpListener testpagesaveorupListener) {
        owner = testpagesaveorupListener;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int which) {
        // Both casts need the fragment's activity to be a TestPageActivity.
        if (owner.fragment.continued)
            ((TestPageActivity)owner.fragment.activity).updateTestOnServer(null);
        else
            ((TestPageActivity)owner.fragment.activity).saveAnswers(null);
    }
}
