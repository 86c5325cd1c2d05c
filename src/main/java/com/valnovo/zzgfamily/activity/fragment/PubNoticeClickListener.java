/*
 * Click handler that opens PubNoticeActivity from MainFragment and passes a showTitle extra to the
 * new screen.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.PubNoticeActivity;

final class PubNoticeClickListener implements View.OnClickListener {
    private MainFragment fragment;
    PubNoticeClickListener(MainFragment fragment){
        this.fragment=fragment;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), PubNoticeActivity.class);
        // The flag is sent as the string "Y", not as a boolean, so the receiving screen must read
        // it as a string.
        intent.putExtra("showTitle","Y");
        fragment.startActivity(intent);
    }
}
