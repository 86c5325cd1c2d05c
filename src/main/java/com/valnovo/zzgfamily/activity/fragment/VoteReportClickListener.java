/*
 * Opens VoteResultReportActivity for the fragment's paper, passing the paper head along.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.VoteResultReportActivity;

final class VoteReportClickListener implements View.OnClickListener {

    private com.valnovo.zzgfamily.activity.fragment.VoteDetailFragment fragment;

    VoteReportClickListener(VoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(), VoteResultReportActivity.class);
        // The paper head is sent as a JSON string, not as a Parcelable.
        intent.putExtra("com.valnovo.fujinfamily.activity.PaperDetailFragment.detail", JSONObject.toJSONString(this.fragment.paperHead));
        this.fragment.startActivity(intent);
    }

}
